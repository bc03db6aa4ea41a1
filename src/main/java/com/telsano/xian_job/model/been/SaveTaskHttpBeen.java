/*
 * Holds one task's fields as Strings, a list of step objects, and three more fields declared after
 * the nested type. Every field starts out null, or 0 for the one int, and nothing checks or
 * converts values, so callers fill it through the setters and read it back through the getters. It
 * implements java.io.Serializable, so the object and its steps can go through Java serialization.
 * The nested static StepBeen carries the step fields in another shape.
 */
package com.telsano.xian_job.model.been;

import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and older serialized copies then fail to read back.
 */
public class SaveTaskHttpBeen implements java.io.Serializable {
    private String typeId;
    private String osType;
    private String projectName;
    private String title;
    private String remarks;
    /**
     * The time, price, limit and count fields here are Strings, not numbers, so any arithmetic
     * needs parsing first. An empty or non-numeric value is not rejected.
     */
    private String examineTime;
    private String siglePrice;
    private String taskingLimit;
    private String taskingTime;
    private String totalCount;
    private String upTimingDate;
    /**
     * Each element must itself be Serializable, which SaveTaskStepHttpBeen is, and the List's own
     * class must be serializable too for the whole object to serialize. A null list simply stays
     * null.
     */
    private List<SaveTaskStepHttpBeen> steps;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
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

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public String getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(String taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public String getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(String taskingTime) {
        this.taskingTime = taskingTime;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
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

    /**
     * Static nested class, so it needs no outer instance. Unlike SaveTaskStepHttpBeen, it keeps
     * sort as an int and does not implement Serializable.
     */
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

    /**
     * Fields declared after the nested class still belong to the outer object and serialize with
     * it. openSameRec is an int, so it reads 0 until set.
     */
    private String id;
    private int openSameRec;
    private String examineDesc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOpenSameRec() {
        return openSameRec;
    }

    public void setOpenSameRec(int openSameRec) {
        this.openSameRec = openSameRec;
    }

    public String getExamineDesc() {
        return examineDesc;
    }

    public void setExamineDesc(String examineDesc) {
        this.examineDesc = examineDesc;
    }
}
