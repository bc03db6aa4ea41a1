/*
 * Carries five strings for one member entry through unchecked getters and setters. Each is null
 * until set.
 */
package com.telsano.xian_job.model.json;

public class ImGroupMemberInfoBeen {
    private String avatarFile;
    private String displayName;
    /**
     * type and typeExplain are separate strings, and nothing here keeps the explanation in step
     * with the type.
     */
    private String typeExplain;
    private String type;
    private String userId;

    public String getAvatarFile() {
        return avatarFile;
    }

    public void setAvatarFile(String avatarFile) {
        this.avatarFile = avatarFile;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
