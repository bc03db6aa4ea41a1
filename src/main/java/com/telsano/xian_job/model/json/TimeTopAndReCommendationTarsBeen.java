/*
 * Holds one entry's settings: an int type and status, a boolean failDesc, a long startDate with
 * its String form, and paired raw and Str values for title and topHour, all through plain
 * accessors. No method derives one field from another, so startDateStr, titleStr and topHourStr
 * can drift from startDate, title and topHour unless whoever sets them keeps them matched.
 */
package com.telsano.xian_job.model.json;

public class TimeTopAndReCommendationTarsBeen {
    private int timeTopAndRecommendationType;
    private int status;
    /**
     * Declared boolean, so it holds only true or false, with false when never set.
     */
    private boolean failDesc;
    private long startDate;
    private String startDateStr;
    /**
     * repeat is a String whose format this class neither parses nor checks.
     */
    private String repeat;
    private String titleStr;
    private String topHourStr;
    private String title;
    /**
     * topHour is a String, so any hour arithmetic needs parsing first.
     */
    private String topHour;

    public int getTimeTopAndRecommendationType() {
        return timeTopAndRecommendationType;
    }

    public void setTimeTopAndRecommendationType(int timeTopAndRecommendationType) {
        this.timeTopAndRecommendationType = timeTopAndRecommendationType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(boolean failDesc) {
        this.failDesc = failDesc;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getTopHourStr() {
        return topHourStr;
    }

    public void setTopHourStr(String topHourStr) {
        this.topHourStr = topHourStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopHour() {
        return topHour;
    }

    public void setTopHour(String topHour) {
        this.topHour = topHour;
    }
}
