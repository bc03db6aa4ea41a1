/*
 * Keeps a user's profile and account fields (id, token, key, names, images, phone, birthday, sex,
 * role codes and membership expiry) as a Realm object, so instances can be stored in a Realm
 * database. Realm needs the no-argument constructor this class gets implicitly. Once Realm manages
 * an instance, its accessors work on the stored row, so setters must run inside a write
 * transaction and the object may only be used on the thread that obtained it.
 */
package com.telsano.xian_job.model;

import io.realm.RealmObject;

public class UserInfoModel extends RealmObject {
    /**
     * managerRole is a String while role below is an int; they are separate fields with no link
     * kept between them.
     */
    private String managerRole;
    private long id;
    private String token;
    private String nickName;
    private String headImg;
    private String headImgUrl;
    private String key;
    private String birthday;
    private int sex;
    private String jobType;
    private String phone;
    private boolean newReg;
    private int role;
    /**
     * Stored as text, so any comparison with a time needs it parsed in the format its source used.
     */
    private String memberExpireDate;

    public String getManagerRole() {
        return managerRole;
    }

    public void setManagerRole(String managerRole) {
        this.managerRole = managerRole;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isNewReg() {
        return newReg;
    }

    public void setNewReg(boolean newReg) {
        this.newReg = newReg;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getMemberExpireDate() {
        return memberExpireDate;
    }

    public void setMemberExpireDate(String memberExpireDate) {
        this.memberExpireDate = memberExpireDate;
    }
}
