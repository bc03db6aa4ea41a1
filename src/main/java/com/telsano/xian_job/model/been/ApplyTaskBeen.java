/*
 * Holds recId and recExpireDate; the expiry is a long reading 0 when unset, the same type as the
 * field of that name in TaskDetailDataBeen.
 */
package com.telsano.xian_job.model.been;

public class ApplyTaskBeen {
    private String recId;
    private long recExpireDate;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public long getRecExpireDate() {
        return recExpireDate;
    }

    public void setRecExpireDate(long recExpireDate) {
        this.recExpireDate = recExpireDate;
    }
}
