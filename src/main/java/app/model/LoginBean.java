package app.model;

/** Reply of the SMS login. */
public class LoginBean {
    /** The account's id, the user id the IM signs in with. */
    private String id;
    private String token;
    private String nickName;
    private String mobile;
    private String avatar;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
}
