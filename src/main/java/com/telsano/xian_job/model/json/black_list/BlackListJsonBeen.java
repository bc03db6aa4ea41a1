/*
 * Holds one row with snake_case field names: nickname, id, a reason string, a deal string, two
 * long date values, an int status and an image string, each behind a matching snake_case getter
 * and setter.
 */
package com.telsano.xian_job.model.json.black_list;

public class BlackListJsonBeen {
    private String nick_name;
    private int id;
    private String close_reason;
    /**
     * deal is a free String, not checked against any set of values.
     */
    private String deal;
    /**
     * do_close_date and close_date are separate longs; nothing here orders or compares them.
     */
    private long do_close_date;
    /**
     * An uninterpreted int that reads 0 when never set.
     */
    private int status;
    private long close_date;
    private String head_img_url;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public long getDo_close_date() {
        return do_close_date;
    }

    public void setDo_close_date(long do_close_date) {
        this.do_close_date = do_close_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getClose_date() {
        return close_date;
    }

    public void setClose_date(long close_date) {
        this.close_date = close_date;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }
}
