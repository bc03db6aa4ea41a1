/*
 * Holds the user details a withdrawal screen reads and writes: two names, an avatar, a payout
 * account number, an account, whether a phone is bound and a service fee. Each of the seven fields
 * is a plain property with a getter and a setter and no checks, so every String field stays null
 * until it is set.
 */
package com.telsano.xian_job.model.json.withdrawal;

public class WithdrawalUserInfo {
    private String wxNickName;
    private String realName;
    private String headImg;
    private String aliPayNum;
    private String account;
    /**
     * Being a primitive boolean, it reads false until set and is never null.
     */
    private boolean bindPhone;
    /**
     * The fee is kept as text, so a caller must parse it before any arithmetic; no format is
     * checked here.
     */
    private String accountCashServiceFee;

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getAliPayNum() {
        return aliPayNum;
    }

    public void setAliPayNum(String aliPayNum) {
        this.aliPayNum = aliPayNum;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getAccountCashServiceFee() {
        return accountCashServiceFee;
    }

    public void setAccountCashServiceFee(String accountCashServiceFee) {
        this.accountCashServiceFee = accountCashServiceFee;
    }
}
