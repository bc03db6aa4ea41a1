/*
 * Describes one user in a page with an identifier, a nickname and a head-image string. Each is a
 * plain String field with a matching getter and setter and no checks, so any of them may be null.
 */
package com.telsano.xian_job.model.json.doing_task;

public class DoingTaskUserBeen {
    private String userId;
    private String nickName;
    private String headImg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
