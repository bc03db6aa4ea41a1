/*
 * User-record shape nested in WXLoginBeen's data, each field behind a plain getter and setter. It
 * holds a long id and expiry value, text profile fields, int role and sex, and a boolean flag.
 */
package com.telsano.xian_job.model.been;

public class WXLoginInfoBeen {
    /**
     * The id is a long, but WXLoginBeen.DataBeen keeps userId as a String, so comparing the two
     * needs a conversion.
     */
    private long id;
    private String pwd;
    private String nickName;
    private String phone;
    /**
     * role and sex are ints that read 0 until set, while managerRole is a String, so the two role
     * fields are compared in different ways.
     */
    private int role;
    private String inviteCode;
    /**
     * A long with no unit stated here. It reads 0 until set, which callers cannot tell from a real
     * 0.
     */
    private long memberExpireDate;
    private int sex;
    private String headImg;
    private String headImgUrl;
    private String managerRole;
    private boolean newReg;
    /**
     * birthday is a String, so it is not parsed or checked as a date here.
     */
    private String birthday;
    private String jobType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public long getMemberExpireDate() {
        return memberExpireDate;
    }

    public void setMemberExpireDate(long memberExpireDate) {
        this.memberExpireDate = memberExpireDate;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getManagerRole() {
        return managerRole;
    }

    public void setManagerRole(String managerRole) {
        this.managerRole = managerRole;
    }

    public boolean isNewReg() {
        return newReg;
    }

    public void setNewReg(boolean newReg) {
        this.newReg = newReg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
