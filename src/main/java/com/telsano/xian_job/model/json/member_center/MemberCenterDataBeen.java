/*
 * Bundles member state with a list of MemberCenterPriceBeen configurations. The member flag and
 * expireDate are stored separately, so nothing here keeps them consistent and a caller reads each
 * on its own.
 */
package com.telsano.xian_job.model.json.member_center;

import com.telsano.xian_job.model.been.MemberCenterPriceBeen;

import java.util.List;

public class MemberCenterDataBeen {
    private long expireDate;
    /**
     * Its accessor is isMember(), the usual bean form for a primitive boolean.
     */
    private boolean member;
    private int role;
    private List<MemberCenterPriceBeen> memberConfigs;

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

    /**
     * Returns the stored list itself, which stays null until setMemberConfigs runs.
     */
    public List<MemberCenterPriceBeen> getMemberConfigs() {
        return memberConfigs;
    }

    public void setMemberConfigs(List<MemberCenterPriceBeen> memberConfigs) {
        this.memberConfigs = memberConfigs;
    }
}
