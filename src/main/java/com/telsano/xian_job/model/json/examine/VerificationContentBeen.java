/*
 * Pairs a value string with an explanation string, each with a plain getter and setter and no
 * checks.
 */
package com.telsano.xian_job.model.json.examine;

public class VerificationContentBeen {
    private String val;
    private String explain;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
