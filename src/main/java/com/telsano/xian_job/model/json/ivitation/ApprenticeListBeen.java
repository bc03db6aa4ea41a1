/*
 * One apprentice row: a nickname, head-image URL and user id, a numeric status, text amounts for
 * the task and master-given accounts, creation and registration times, and a cash flag. The
 * accessors store and return values as given.
 */
package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeListBeen {
    private String nickName;
    /**
     * status is an int with no codes defined here, and it reads 0 when unset.
     */
    private int status;
    /**
     * taskAccount and giveMasterAccount are Strings, so adding them together needs parsing first.
     */
    private String taskAccount;
    private long createDate;
    private String headImgUrl;
    private String giveMasterAccount;
    /**
     * createDate and registDate are separate longs, and nothing here orders one before the other.
     */
    private long registDate;
    /**
     * cash defaults to false, so an unset flag and a false one cannot be told apart.
     */
    private boolean cash;
    private String userId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskAccount() {
        return taskAccount;
    }

    public void setTaskAccount(String taskAccount) {
        this.taskAccount = taskAccount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getGiveMasterAccount() {
        return giveMasterAccount;
    }

    public void setGiveMasterAccount(String giveMasterAccount) {
        this.giveMasterAccount = giveMasterAccount;
    }

    public long getRegistDate() {
        return registDate;
    }

    public void setRegistDate(long registDate) {
        this.registDate = registDate;
    }

    public boolean isCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
