/*
 * Response shape with a public code and msg and a nested data object holding one fans count as a
 * String.
 */
package com.telsano.xian_job.model.been;

public class TaskDetailFansCountBeen {
    public int code;
    public String msg;
    /**
     * Null until set, so reading fansCount needs a null check on data first.
     */
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        private String fansCount;

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }
    }
}
