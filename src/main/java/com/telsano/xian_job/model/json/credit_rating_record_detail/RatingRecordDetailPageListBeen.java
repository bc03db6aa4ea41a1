/*
 * One rating-record row: a description, a score held as text, and a creation time held as a long.
 * The accessors only read and write the fields.
 */
package com.telsano.xian_job.model.json.credit_rating_record_detail;

public class RatingRecordDetailPageListBeen {
    private String desc;
    private String score;
    private long createDate;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
