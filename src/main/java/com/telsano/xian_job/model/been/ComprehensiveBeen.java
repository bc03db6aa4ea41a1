/*
 * Pairs the text comprehensiveName with the number comprehensiveInt and adds a taskNum string;
 * each field is declared beside its accessors, and unset values read as null or 0.
 */
package com.telsano.xian_job.model.been;

public class ComprehensiveBeen {
    private String comprehensiveName;

    public String getComprehensiveName() {
        return comprehensiveName;
    }

    public void setComprehensiveName(String comprehensiveName) {
        this.comprehensiveName = comprehensiveName;
    }

    private int comprehensiveInt;

    public int getComprehensiveInt() {
        return comprehensiveInt;
    }

    public void setComprehensiveInt(int comprehensiveInt) {
        this.comprehensiveInt = comprehensiveInt;
    }

    private String taskNum;

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

}
