package com.telsano.xian_job.model.json.member_center;

public class MemberCenterDataBeen {
    private long expireDate;
    private boolean member;
    private int role;
    private String memberConfigs;

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getMemberConfigs() {
        return memberConfigs;
    }

    public void setMemberConfigs(String memberConfigs) {
        this.memberConfigs = memberConfigs;
    }
}
