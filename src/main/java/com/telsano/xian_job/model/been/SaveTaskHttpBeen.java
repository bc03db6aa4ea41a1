package com.telsano.xian_job.model.been;

import java.util.List;

public class SaveTaskHttpBeen {
    private String typeId;
    private int osType;
    private String projectName;
    private String title;
    private String remarks;
    private long examineTime;
    private String siglePrice;
    private int taskingLimit;
    private long taskingTime;
    private int totalCount;
    private String upTimingDate;
    private List<SaveTaskStepHttpBeen> steps;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(long examineTime) {
        this.examineTime = examineTime;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public int getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(int taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public long getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(long taskingTime) {
        this.taskingTime = taskingTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getUpTimingDate() {
        return upTimingDate;
    }

    public void setUpTimingDate(String upTimingDate) {
        this.upTimingDate = upTimingDate;
    }

    public List<SaveTaskStepHttpBeen> getSteps() {
        return steps;
    }

    public void setSteps(List<SaveTaskStepHttpBeen> steps) {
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
