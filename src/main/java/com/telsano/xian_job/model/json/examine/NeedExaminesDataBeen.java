/*
 * Groups three objects of the same examination type under the names detail, needExamines and
 * doingDetail. Each is set and read separately, and any of them may be null.
 */
package com.telsano.xian_job.model.json.examine;

public class NeedExaminesDataBeen {
    /**
     * All three fields share one type, so the meaning comes from which getter a caller uses, not
     * from the type.
     */
    private NeedExaminesJsonBeen detail;
    private NeedExaminesJsonBeen needExamines;
    private NeedExaminesJsonBeen doingDetail;

    public NeedExaminesJsonBeen getDetail() {
        return detail;
    }

    public void setDetail(NeedExaminesJsonBeen detail) {
        this.detail = detail;
    }

    public NeedExaminesJsonBeen getNeedExamines() {
        return needExamines;
    }

    public void setNeedExamines(NeedExaminesJsonBeen needExamines) {
        this.needExamines = needExamines;
    }

    public NeedExaminesJsonBeen getDoingDetail() {
        return doingDetail;
    }

    public void setDoingDetail(NeedExaminesJsonBeen doingDetail) {
        this.doingDetail = doingDetail;
    }
}
