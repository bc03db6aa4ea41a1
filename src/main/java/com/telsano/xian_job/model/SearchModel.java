package com.telsano.xian_job.model;

public class SearchModel {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private int fastExamineStatus;
        private DataBean.PageBean page;

        public int getFastExamineStatus() {
            return fastExamineStatus;
        }

        public void setFastExamineStatus(int fastExamineStatus) {
            this.fastExamineStatus = fastExamineStatus;
        }

        public DataBean.PageBean getPage() {
            return page;
        }

        public void setPage(DataBean.PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            private int total;
            private DataBean.PageBean.ListBean list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public DataBean.PageBean.ListBean getList() {
                return list;
            }

            public void setList(DataBean.PageBean.ListBean list) {
                this.list = list;
            }

            public static class ListBean {
                private String headImgUrl;
                private int role;
                private int recommandTopStatus;
                private boolean hasDeposit;
                private String taskTypeTitle;
                private String projectName;
                private int recCount;
                private String title;
                private String siglePrice;
                private int remainCount;
                private String recAverageTime;
                private String taskId;

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public int getRecommandTopStatus() {
                    return recommandTopStatus;
                }

                public void setRecommandTopStatus(int recommandTopStatus) {
                    this.recommandTopStatus = recommandTopStatus;
                }

                public boolean isHasDeposit() {
                    return hasDeposit;
                }

                public void setHasDeposit(boolean hasDeposit) {
                    this.hasDeposit = hasDeposit;
                }

                public String getTaskTypeTitle() {
                    return taskTypeTitle;
                }

                public void setTaskTypeTitle(String taskTypeTitle) {
                    this.taskTypeTitle = taskTypeTitle;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public int getRecCount() {
                    return recCount;
                }

                public void setRecCount(int recCount) {
                    this.recCount = recCount;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSiglePrice() {
                    return siglePrice;
                }

                public void setSiglePrice(String siglePrice) {
                    this.siglePrice = siglePrice;
                }

                public int getRemainCount() {
                    return remainCount;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public String getRecAverageTime() {
                    return recAverageTime;
                }

                public void setRecAverageTime(String recAverageTime) {
                    this.recAverageTime = recAverageTime;
                }

                public String getTaskId() {
                    return taskId;
                }

                public void setTaskId(String taskId) {
                    this.taskId = taskId;
                }
            }
        }
    }
}
