/*
 * Holds a task-detail response envelope of data, code and msg, plus a nested DataBeen with task
 * fields such as steps, price and title.
 */
package com.telsano.xian_job.model;

import java.util.List;

public class TaskDetailBeen {
    /**
     * Typed as TaskDetailDataBeen, not the nested DataBeen below, so the mapper fills that other
     * class from the data key.
     */
    private TaskDetailDataBeen data;
    private int code;
    private String msg;

    public TaskDetailDataBeen getData() {
        return data;
    }

    public void setData(TaskDetailDataBeen data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * indexTopTasks is a String here while HomeModel's row holds a list under the same name, so a
     * JSON array under this key cannot fill this field.
     */
    public static class DataBeen {
        private String indexTopTasks;
        private String newUserVideo;
        /**
         * Null when the key is absent, so callers check it before iterating the steps.
         */
        private List<String> steps;
        private String userId;
        private String projectName;
        /**
         * Spelled singlePrice, unlike siglePrice in the list beans, so the two read different JSON
         * keys; it is kept as text.
         */
        private String singlePrice;
        private String taskTitle;
        private String headImg;

        public String getIndexTopTasks() {
            return indexTopTasks;
        }

        public void setIndexTopTasks(String indexTopTasks) {
            this.indexTopTasks = indexTopTasks;
        }

        public String getNewUserVideo() {
            return newUserVideo;
        }

        public void setNewUserVideo(String newUserVideo) {
            this.newUserVideo = newUserVideo;
        }

        public List<String> getSteps() {
            return steps;
        }

        public void setSteps(List<String> steps) {
            this.steps = steps;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(String singlePrice) {
            this.singlePrice = singlePrice;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
