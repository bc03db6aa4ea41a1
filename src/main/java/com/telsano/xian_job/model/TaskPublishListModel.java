/*
 * Maps a paged response three levels deep: the outer model holds code, msg and data, data holds a
 * page, and the page holds list rows plus a total. Each row, a ListBean, doubles as a multi-type
 * list item whose row kind is its itemType field. Every class here is a mutable bean with no
 * checks, and the nested classes are static, so a row can be built on its own.
 */
package com.telsano.xian_job.model;

/** /task/myPublishTask2: {code, msg, data: {page: {list, total}}}; the rows are PublishManageAdapter's items. */
public class TaskPublishListModel {
    /**
     * code is reachable both directly and through getCode/setCode, and both touch the same field;
     * msg has no accessors, so it is read and written only as a public field.
     */
    public int code;
    public String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private PageBean page;
        public PageBean getPage() { return page; }
        public void setPage(PageBean page) { this.page = page; }

        /**
         * PageBean and ListBean are nested inside DataBean, so code outside refers to them as
         * TaskPublishListModel.DataBean.PageBean.ListBean.
         */
        public static class PageBean {
            private java.util.List<ListBean> list;
            /**
             * total is the count over all pages, so it may exceed list.size(); a total of 0 does
             * not make the list non-null, since the two fields are set separately.
             */
            private int total;
            public java.util.List<ListBean> getList() { return list; }
            public void setList(java.util.List<ListBean> list) { this.list = list; }
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }

            /**
             * getItemType returns itemType as set, and 0 when it was never set, so every row left
             * unset falls under whatever kind 0 maps to in the adapter.
             */
            public static class ListBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
                private int itemType;
                /**
                 * taskNum, failDesc and projectIcon are Strings that stay null until set, so a
                 * caller reading them needs a null check.
                 */
                private String taskNum;
                private String failDesc;
                private String projectIcon;
                private int totalCount;
                /**
                 * autoRefresh and showRecommand read false until set, so a row built without them
                 * reports both as false.
                 */
                private boolean autoRefresh;
                private boolean showRecommand;
                @Override
                public int getItemType() { return itemType; }
                public void setItemType(int itemType) { this.itemType = itemType; }
                public String getTaskNum() { return taskNum; }
                public void setTaskNum(String taskNum) { this.taskNum = taskNum; }
                public String getFailDesc() { return failDesc; }
                public void setFailDesc(String failDesc) { this.failDesc = failDesc; }
                public String getProjectIcon() { return projectIcon; }
                public void setProjectIcon(String projectIcon) { this.projectIcon = projectIcon; }
                public int getTotalCount() { return totalCount; }
                public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
                public boolean isAutoRefresh() { return autoRefresh; }
                public void setAutoRefresh(boolean autoRefresh) { this.autoRefresh = autoRefresh; }
                public boolean isShowRecommand() { return showRecommand; }
                public void setShowRecommand(boolean showRecommand) { this.showRecommand = showRecommand; }
                /**
                 * id is a String while the counts, status codes and fastExamine below are ints;
                 * the codes are not checked here.
                 */
                private String id;
                private int status;
                /**
                 * A double, unlike the String singlePrice in TaskDetailDataBeen; binary doubles
                 * hold most decimal fractions only approximately, so 0.1 + 0.2 sums to
                 * 0.30000000000000004.
                 */
                private double singlePrice;
                /**
                 * finishCount, remainCount, needExamineCount and doingTaskCount are independent
                 * ints; nothing here keeps them consistent with totalCount above, so their sum
                 * need not equal it.
                 */
                private int finishCount;
                private String projectName;
                private String title;
                private int fastExamine;
                private int remainCount;
                private int needExamineCount;
                private int doingTaskCount;
                /**
                 * topStatus pairs with topExpireDate, and recommandStatus with
                 * recommandExpireDate, by name only; each expiry is a long that reads 0 when
                 * unset, and its unit is not fixed here.
                 */
                private int topStatus;
                /**
                 * examineStatus is separate from status above; setting one leaves the other as it
                 * was.
                 */
                private int examineStatus;
                private long topExpireDate;
                private int recommandStatus;
                private long recommandExpireDate;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                public void setSinglePrice(double singlePrice) {
                    this.singlePrice = singlePrice;
                }

                public int getFinishCount() {
                    return finishCount;
                }

                public void setFinishCount(int finishCount) {
                    this.finishCount = finishCount;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getFastExamine() {
                    return fastExamine;
                }

                public void setFastExamine(int fastExamine) {
                    this.fastExamine = fastExamine;
                }

                public int getRemainCount() {
                    return remainCount;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public int getNeedExamineCount() {
                    return needExamineCount;
                }

                public void setNeedExamineCount(int needExamineCount) {
                    this.needExamineCount = needExamineCount;
                }

                public int getDoingTaskCount() {
                    return doingTaskCount;
                }

                public void setDoingTaskCount(int doingTaskCount) {
                    this.doingTaskCount = doingTaskCount;
                }

                public int getTopStatus() {
                    return topStatus;
                }

                public void setTopStatus(int topStatus) {
                    this.topStatus = topStatus;
                }

                public int getExamineStatus() {
                    return examineStatus;
                }

                public void setExamineStatus(int examineStatus) {
                    this.examineStatus = examineStatus;
                }

                public long getTopExpireDate() {
                    return topExpireDate;
                }

                public void setTopExpireDate(long topExpireDate) {
                    this.topExpireDate = topExpireDate;
                }

                public int getRecommandStatus() {
                    return recommandStatus;
                }

                public void setRecommandStatus(int recommandStatus) {
                    this.recommandStatus = recommandStatus;
                }

                public long getRecommandExpireDate() {
                    return recommandExpireDate;
                }

                public void setRecommandExpireDate(long recommandExpireDate) {
                    this.recommandExpireDate = recommandExpireDate;
                }
            }
        }
    }
}
