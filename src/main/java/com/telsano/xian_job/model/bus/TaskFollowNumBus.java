/*
 * Carries a follow count as a String and a boolean follow state, both fixed at construction.
 */
package com.telsano.xian_job.model.bus;

public class TaskFollowNumBus {
    private String followNum;
    private boolean isFollow;

    public TaskFollowNumBus(String followNum, boolean isFollow) {
        this.followNum = followNum;
        this.isFollow = isFollow;
    }

    public String getFollowNum() {
        return followNum;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
