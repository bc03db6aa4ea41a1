/*
 * Data holders that a JSON mapper fills from a search or task-list response; callers read them
 * back through getters only. DataBean holds one page of rows plus a fastExamineStatus flag. Each
 * ListBean row has the same task fields as HomeModel's row type but no itemType, no nested lists
 * and no multi-item interface. The two row types share no supertype, so moving a row from one list
 * to the other means copying its fields one by one.
 */
package com.telsano.xian_job.model;

/** /task/search and the task lists that share its shape: {code, msg, data: {page: {list, total}}}. */
public class SearchModel {
    /**
     * Stored as received; nothing here checks it, so callers decide which codes mean success.
     */
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    /**
     * Not Serializable, and page is null when the response has no page object.
     */
    public static class DataBean {
        private PageBean page;
        public PageBean getPage() { return page; }
        public void setPage(PageBean page) { this.page = page; }
        /**
         * Defaults to 0 when the key is absent, so 0 cannot be told apart from a response that
         * sends 0.
         */
        private int fastExamineStatus;
        public int getFastExamineStatus() { return fastExamineStatus; }
        public void setFastExamineStatus(int fastExamineStatus) { this.fastExamineStatus = fastExamineStatus; }
        /**
         * Unlike HomeModel's PageBean this one is not Serializable, so only its ListBean rows can
         * be put in an Intent or Bundle.
         */
        public static class PageBean {
            private java.util.List<ListBean> list;
            private int total;
            public java.util.List<ListBean> getList() { return list; }
            public void setList(java.util.List<ListBean> list) { this.list = list; }
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }
            /**
             * Serializable without a serialVersionUID, so changing its fields breaks reading
             * copies serialized earlier.
             */
            public static class ListBean implements java.io.Serializable {
                private String id;
                private String taskId;
                private String userId;
                private int role;
                private int fastExamine;
                private String headImgUrl;
                private int recommandTopStatus;
                /**
                 * The getter is isHasDeposit, so bean-property mappers see the property
                 * hasDeposit.
                 */
                private boolean hasDeposit;
                private String taskTypeTitle;
                private String typeName;
                private String projectName;
                private int recCount;
                private int remainCount;
                private String recAverageTime;
                private String title;
                /**
                 * Text, not a number. The field name is the JSON key as written, so a rename stops
                 * name-based mapping from filling it.
                 */
                private String siglePrice;
                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public String getTaskId() { return taskId; }
                public void setTaskId(String taskId) { this.taskId = taskId; }
                public String getUserId() { return userId; }
                public void setUserId(String userId) { this.userId = userId; }
                public int getRole() { return role; }
                public void setRole(int role) { this.role = role; }
                public int getFastExamine() { return fastExamine; }
                public void setFastExamine(int fastExamine) { this.fastExamine = fastExamine; }
                public String getHeadImgUrl() { return headImgUrl; }
                public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
                public int getRecommandTopStatus() { return recommandTopStatus; }
                public void setRecommandTopStatus(int recommandTopStatus) { this.recommandTopStatus = recommandTopStatus; }
                public boolean isHasDeposit() { return hasDeposit; }
                public void setHasDeposit(boolean hasDeposit) { this.hasDeposit = hasDeposit; }
                public String getTaskTypeTitle() { return taskTypeTitle; }
                public void setTaskTypeTitle(String taskTypeTitle) { this.taskTypeTitle = taskTypeTitle; }
                public String getTypeName() { return typeName; }
                public void setTypeName(String typeName) { this.typeName = typeName; }
                public String getProjectName() { return projectName; }
                public void setProjectName(String projectName) { this.projectName = projectName; }
                public int getRecCount() { return recCount; }
                public void setRecCount(int recCount) { this.recCount = recCount; }
                public int getRemainCount() { return remainCount; }
                public void setRemainCount(int remainCount) { this.remainCount = remainCount; }
                public String getRecAverageTime() { return recAverageTime; }
                public void setRecAverageTime(String recAverageTime) { this.recAverageTime = recAverageTime; }
                public String getTitle() { return title; }
                public void setTitle(String title) { this.title = title; }
                public String getSiglePrice() { return siglePrice; }
                public void setSiglePrice(String siglePrice) { this.siglePrice = siglePrice; }
            }
        }
    }
}
