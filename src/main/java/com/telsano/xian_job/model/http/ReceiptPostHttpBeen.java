/*
 * Wraps a list of ReceiptHttpBeen entries. The setter stores the given list reference and the
 * getter returns that same reference, so changes made through either holder are seen by both.
 */
package com.telsano.xian_job.model.http;

import java.util.List;

public class ReceiptPostHttpBeen {
    private List<ReceiptHttpBeen> doingArr;

    public List<ReceiptHttpBeen> getDoingArr() {
        return doingArr;
    }

    public void setDoingArr(List<ReceiptHttpBeen> doingArr) {
        this.doingArr = doingArr;
    }
}
