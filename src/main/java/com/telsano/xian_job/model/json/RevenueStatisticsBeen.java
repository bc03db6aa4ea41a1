/*
 * Holds five string values through plain accessors; nothing here sums the parts or checks them
 * against totalShouyi.
 */
package com.telsano.xian_job.model.json;

public class RevenueStatisticsBeen {
    private String inviteShouyi;
    private String taskShouyi;
    private String gameShouyi;
    /**
     * Stored independently of the three other Shouyi fields; no code here derives it from them, so
     * a caller needing a consistent sum must compute or trust it.
     */
    private String totalShouyi;
    private String totalXiaofei;

    public String getInviteShouyi() {
        return inviteShouyi;
    }

    public void setInviteShouyi(String inviteShouyi) {
        this.inviteShouyi = inviteShouyi;
    }

    public String getTaskShouyi() {
        return taskShouyi;
    }

    public void setTaskShouyi(String taskShouyi) {
        this.taskShouyi = taskShouyi;
    }

    public String getGameShouyi() {
        return gameShouyi;
    }

    public void setGameShouyi(String gameShouyi) {
        this.gameShouyi = gameShouyi;
    }

    public String getTotalShouyi() {
        return totalShouyi;
    }

    public void setTotalShouyi(String totalShouyi) {
        this.totalShouyi = totalShouyi;
    }

    public String getTotalXiaofei() {
        return totalXiaofei;
    }

    public void setTotalXiaofei(String totalXiaofei) {
        this.totalXiaofei = totalXiaofei;
    }
}
