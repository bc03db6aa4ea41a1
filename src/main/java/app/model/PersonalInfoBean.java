/*
 * Holds the profile fields and checks nothing. sex, wxBind and facebookBind are ints, so an unset
 * value reads as 0. For sex, 0 means male per the class comment, and the two bind values must be
 * compared as numbers.
 */
package app.model;

/** Profile of the signed-in customer (sex 0 male, 1 female). */
public class PersonalInfoBean {
    private String avatar;
    private String nickName;
    private int sex;
    private String address;
    private int wxBind;
    private int facebookBind;

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getWxBind() { return wxBind; }
    public void setWxBind(int wxBind) { this.wxBind = wxBind; }
    public int getFacebookBind() { return facebookBind; }
    public void setFacebookBind(int facebookBind) { this.facebookBind = facebookBind; }
}
