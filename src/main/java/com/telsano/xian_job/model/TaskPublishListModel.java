package com.telsano.xian_job.model;

public class TaskPublishListModel {

    public static class DataBean {

        public static class PageBean {

            public static class ListBean {
                private int id;
                private int status;
                private String singlePrice;
                private int finishCount;
                private String projectName;
                private String title;
                private int fastExamine;
                private int remainCount;
                private int needExamineCount;
                private int doingTaskCount;
                private int topStatus;
                private int examineStatus;
                private long topExpireDate;
                private int recommandStatus;
                private long recommandExpireDate;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getSinglePrice() {
                    return singlePrice;
                }

                public void setSinglePrice(String singlePrice) {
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
