package com.telsano.xian_job.model.http;

public class ReceiptPostHttpBeen {
    private String doingArr;

    public String getDoingArr() {
        return doingArr;
    }

    public void setDoingArr(String doingArr) {
        this.doingArr = doingArr;
    }
}
