/*
 * Holds an operation name and two int fields, srcId and operationType, each set and read through
 * plain accessors.
 */
package com.telsano.xian_job.model.been;

public class OperationPopBeen {
    private String operationName;
    /**
     * Both ints default to 0 on a new instance, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int srcId;
    private int operationType;

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public int getSrcId() {
        return srcId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
