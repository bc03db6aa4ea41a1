/*
 * Carries one boolean and three strings through unchecked accessors. The boolean reads false and
 * the strings read null until set.
 */
package com.telsano.xian_job.model.json;

public class MasterWorkerDataBeen {
    /**
     * Nothing here ties the three strings to hasMaster, so they may be set or null whichever value
     * the flag holds.
     */
    private boolean hasMaster;
    private String nickName;
    private String inviteCode;
    private String headImgUrl;

    public boolean getHasMaster() {
        return hasMaster;
    }

    public void setHasMaster(boolean hasMaster) {
        this.hasMaster = hasMaster;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
