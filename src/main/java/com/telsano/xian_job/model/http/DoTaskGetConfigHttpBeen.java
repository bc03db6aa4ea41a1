/*
 * Config response shape that extends BaseModel and adds one nested data object of refresh and
 * service-fee values, read through plain accessors.
 */
package com.telsano.xian_job.model.http;

public class DoTaskGetConfigHttpBeen extends com.pelverex.libcommon.been.BaseModel {
    /**
     * Null until set, so callers check getData() before reading any nested value.
     */
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        private String refreshTip;
        /**
         * remainRefreshCount and count are separate ints that read 0 until set, and nothing here
         * ties one to the other.
         */
        private int remainRefreshCount;
        private int count;
        /**
         * taskServiceFee is a double while the two fees below are Strings, so only this one
         * arrives ready for arithmetic and the others need parsing.
         */
        private double taskServiceFee;
        private String recommandTaskServiceFee;
        private String topTaskServiceFee;

        public String getRefreshTip() {
            return refreshTip;
        }

        public void setRefreshTip(String refreshTip) {
            this.refreshTip = refreshTip;
        }

        public int getRemainRefreshCount() {
            return remainRefreshCount;
        }

        public void setRemainRefreshCount(int remainRefreshCount) {
            this.remainRefreshCount = remainRefreshCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getTaskServiceFee() {
            return taskServiceFee;
        }

        public void setTaskServiceFee(double taskServiceFee) {
            this.taskServiceFee = taskServiceFee;
        }

        public String getRecommandTaskServiceFee() {
            return recommandTaskServiceFee;
        }

        public void setRecommandTaskServiceFee(String recommandTaskServiceFee) {
            this.recommandTaskServiceFee = recommandTaskServiceFee;
        }

        public String getTopTaskServiceFee() {
            return topTaskServiceFee;
        }

        public void setTopTaskServiceFee(String topTaskServiceFee) {
            this.topTaskServiceFee = topTaskServiceFee;
        }
    }
}
