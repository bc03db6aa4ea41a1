/*
 * Holds one record row: a long date value, nickname, image string and int status, through plain
 * accessors with no checks.
 */
package com.telsano.xian_job.model.json;

public class TaskUserRecDataListBeen {
    private long recDate;
    private String nickName;
    private String headImg;
    /**
     * Status is an uninterpreted int here and reads 0 when never set, so 0 can't be told apart
     * from missing.
     */
    private int status;

    public long getRecDate() {
        return recDate;
    }

    public void setRecDate(long recDate) {
        this.recDate = recDate;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
