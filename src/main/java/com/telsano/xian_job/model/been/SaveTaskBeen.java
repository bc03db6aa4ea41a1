package com.telsano.xian_job.model.been;

import io.realm.RealmObject;
import io.realm.RealmList;

public class SaveTaskBeen extends RealmObject {
    private String title;
    private String projectName;
    private String remarks;
    private long taskingTime;
    private int taskingLimit;
    private long examineTime;
    private int osType;
    private int totalCount;
    private String siglePrice;
    private RealmList<StepBeen> steps;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(long taskingTime) {
        this.taskingTime = taskingTime;
    }

    public int getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(int taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(long examineTime) {
        this.examineTime = examineTime;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public RealmList<StepBeen> getSteps() {
        return steps;
    }

    public void setSteps(RealmList<StepBeen> steps) {
        this.steps = steps;
    }

    public static class StepBeen {
        private String val;
        private String collectInfo;
        private String explain;
        private int type;
        private int sort;
        private String imgUrlKeyUrl;
        private String url;
        private String imgUrl;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getCollectInfo() {
            return collectInfo;
        }

        public void setCollectInfo(String collectInfo) {
            this.collectInfo = collectInfo;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getImgUrlKeyUrl() {
            return imgUrlKeyUrl;
        }

        public void setImgUrlKeyUrl(String imgUrlKeyUrl) {
            this.imgUrlKeyUrl = imgUrlKeyUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
