/*
 * One clock-record row: a creation time, a numeric status, a status message and a further message.
 * The accessors only read and write the fields.
 */
package com.telsano.xian_job.model.json.every_day_clock_record;

public class EveryDayClockDataPageListBeen {
    private long createDate;
    /**
     * No status codes are defined in this type, and an unset status reads as 0.
     */
    private int status;
    private String statusMsg;
    private String msg;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
