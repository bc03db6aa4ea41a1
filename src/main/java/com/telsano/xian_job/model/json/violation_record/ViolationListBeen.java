/*
 * One record with a long createDate, a String reason and a boxed star value, each stored as given.
 */
package com.telsano.xian_job.model.json.violation_record;

public class ViolationListBeen {
    private long createDate;
    private String reason;
    /**
     * Boxed Integer, so star may be null and unboxing it to int then throws NullPointerException,
     * while createDate simply reads 0 when unset.
     */
    private Integer star;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }
}
