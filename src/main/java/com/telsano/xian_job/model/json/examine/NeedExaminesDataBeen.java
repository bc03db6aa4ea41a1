package com.telsano.xian_job.model.json.examine;

public class NeedExaminesDataBeen {
    private NeedExaminesJsonBeen detail;

    public NeedExaminesJsonBeen getDetail() {
        return detail;
    }

    public void setDetail(NeedExaminesJsonBeen detail) {
        this.detail = detail;
    }
}
