/*
 * Models a paged result: the outer object holds a PageBeen, which pairs a total count with a list
 * of ReceiptFragmentPageListBeen rows, each row carrying one record's title, dates, status,
 * identifiers, price strings and flags. ReceiptFragmentPageBeen declares no state and only scopes
 * the row class, so rows are named through it. Every type is a plain mutable holder: no method
 * checks, derives or converts a value, and unset fields keep Java defaults (null, 0, false).
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class ReceiptFragmentBeen {
    /**
     * Null until setPage is called, so callers reading getPage().getList() must allow for a null
     * page.
     */
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    /**
     * Holds one page; total is stored apart from list, so the list size and total can differ and
     * nothing here keeps them in step.
     */
    public static class PageBeen {
        private int total;
        /**
         * Keeps whatever list reference setList receives, without copying, so the same list object
         * is shared with the caller.
         */
        private List<ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen> getList() {
            return list;
        }

        public void setList(List<ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen> list) {
            this.list = list;
        }
    }

    /**
     * Has no fields or methods; it only serves as the enclosing name for the row type below.
     */
    public static class ReceiptFragmentPageBeen {

        /**
         * Static nested, so rows can be created without any outer instance; fields are declared
         * next to their accessors rather than grouped at the top.
         */
        public static class ReceiptFragmentPageListBeen {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            private long recDate;

            public long getRecDate() {
                return recDate;
            }

            public void setRecDate(long recDate) {
                this.recDate = recDate;
            }

            private String latestExamineStr;

            public String getLatestExamineStr() {
                return latestExamineStr;
            }

            public void setLatestExamineStr(String latestExamineStr) {
                this.latestExamineStr = latestExamineStr;
            }

            /**
             * Primitive boolean, so a missing value reads false.
             */
            private boolean canUpdate;

            public boolean isCanUpdate() {
                return canUpdate;
            }

            public void setCanUpdate(boolean canUpdate) {
                this.canUpdate = canUpdate;
            }

            /**
             * Status is a bare int whose values this class doesn't interpret; an unset status
             * reads 0.
             */
            private int status;
            private String taskId;
            private String id;
            private String taskUserId;
            private String headImgUrl;
            private String projectName;
            private boolean evaluate;
            /**
             * singlePrice and taskNum are Strings, so numeric use requires parsing by the caller.
             */
            private String singlePrice;
            private String taskNum;
            private long expireDate;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskUserId() {
                return taskUserId;
            }

            public void setTaskUserId(String taskUserId) {
                this.taskUserId = taskUserId;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public boolean isEvaluate() {
                return evaluate;
            }

            public void setEvaluate(boolean evaluate) {
                this.evaluate = evaluate;
            }

            public String getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(String singlePrice) {
                this.singlePrice = singlePrice;
            }

            public String getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(String taskNum) {
                this.taskNum = taskNum;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }
        }
    }
}
