/*
 * One piece of submitted step content: a numeric step type, a value string and an explanation. The
 * accessors are plain, and nothing links the type to the value.
 */
package com.telsano.xian_job.model.json.examine;

public class NeedExamineUserDoingBeen {
    private int stepType;
    private String val;
    private String explain;

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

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
