/*
 * Wraps one info object that describes a task and three parties. It holds task, rec and own ids, a
 * type and a creation time. It also holds an id, nickname and head image for each of the user, the
 * cusUser and the task user. The outer type only holds the nested info, and every accessor reads
 * or writes a single field.
 */
package com.telsano.xian_job.model.json.im_msg_ingo;

public class IMMsgTaskGroupInfoDataJsonBeen {
    /**
     * This is null until set, so callers must check it before reading fields through getInfo.
     */
    private InfoBeen info;

    public InfoBeen getInfo() {
        return info;
    }

    public void setInfo(InfoBeen info) {
        this.info = info;
    }

    public static class InfoBeen {
        /**
         * All the ids here are Strings, so they must be compared with equals rather than ==.
         */
        private String taskId;
        private String recId;
        private String userId;
        private String taskUserId;
        private String id;
        /**
         * type is kept as a String, and its values are not checked here.
         */
        private String type;
        /**
         * createDate is a primitive long, so an absent value reads as 0.
         */
        private long createDate;
        /**
         * Each party has matching id, nickname and head-image fields, for example userId,
         * userNickName and userHeadImg. Nothing keeps the three in step.
         */
        private String userNickName;
        private String userHeadImg;
        /**
         * The cusUser fields repeat the same id, nickname and head-image pattern for a second
         * party.
         */
        private String cusUserId;
        private String cusUserNickName;
        private String cusUserHeadImg;
        private String taskUserNickName;
        private String taskUserHeadImg;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTaskUserId() {
            return taskUserId;
        }

        public void setTaskUserId(String taskUserId) {
            this.taskUserId = taskUserId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public String getCusUserId() {
            return cusUserId;
        }

        public void setCusUserId(String cusUserId) {
            this.cusUserId = cusUserId;
        }

        public String getCusUserNickName() {
            return cusUserNickName;
        }

        public void setCusUserNickName(String cusUserNickName) {
            this.cusUserNickName = cusUserNickName;
        }

        public String getCusUserHeadImg() {
            return cusUserHeadImg;
        }

        public void setCusUserHeadImg(String cusUserHeadImg) {
            this.cusUserHeadImg = cusUserHeadImg;
        }

        public String getTaskUserNickName() {
            return taskUserNickName;
        }

        public void setTaskUserNickName(String taskUserNickName) {
            this.taskUserNickName = taskUserNickName;
        }

        public String getTaskUserHeadImg() {
            return taskUserHeadImg;
        }

        public void setTaskUserHeadImg(String taskUserHeadImg) {
            this.taskUserHeadImg = taskUserHeadImg;
        }
    }
}
