/*
 * Plain mutable holder for the Me tab header; every field is read and replaced directly through
 * one getter and one setter, with no validation or derived values.
 */
package app.model;

/** The Me tab's header: profile, counters, balance and membership (memberStatus 1 = member, end time in seconds). */
public class UserInfoBean {
    private String nickName;
    private String avatar;
    /**
     * The int counters and memberStatus start at 0 until set, while the String fields start as
     * null.
     */
    private int cardNum;
    private int followNum;
    /**
     * Balance and membership end time are kept as text, so nothing here parses or formats them.
     */
    private String balanceNum;
    private int memberStatus;
    private String memberEndTime;

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getCardNum() { return cardNum; }
    public void setCardNum(int cardNum) { this.cardNum = cardNum; }
    public int getFollowNum() { return followNum; }
    public void setFollowNum(int followNum) { this.followNum = followNum; }
    public String getBalanceNum() { return balanceNum; }
    public void setBalanceNum(String balanceNum) { this.balanceNum = balanceNum; }
    public int getMemberStatus() { return memberStatus; }
    public void setMemberStatus(int memberStatus) { this.memberStatus = memberStatus; }
    public String getMemberEndTime() { return memberEndTime; }
    public void setMemberEndTime(String memberEndTime) { this.memberEndTime = memberEndTime; }
}
