/*
 * Models an int code, a message and a nested DataBeen. DataBeen holds profile values plus a
 * PageBeen, which carries a list of TaskListBeen items and an int total. Reaching the task list
 * takes getData(), then getPage(), then getList(). Because no object field is initialized, any of
 * these calls can return null, so each level needs a null check. Nothing here checks code before
 * data is read.
 */
package com.telsano.xian_job.model.been;

import com.telsano.xian_job.model.json.task_list.TaskListBeen;

import java.util.List;

public class PersonalPageBeen {
    /** Public: UserPagePresenter reads it as a field. */
    public int code;
    /**
     * Unlike code, msg is private and reached only through getMsg and setMsg.
     */
    private String msg;
    private DataBeen data;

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

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can exist without an outer PersonalPageBeen; page is null until
     * setPage is called.
     */
    public static class DataBeen {
        private PageBeen page;
        /**
         * recCount, beiShenSuCount and goodEvPerc are Strings while fansCount is an int, so
         * callers that format or compare them must parse the String ones and handle null.
         */
        private String recCount;
        private String beiShenSuCount;
        private int fansCount;
        private String goodEvPerc;
        private String levelMap;
        private String nickName;
        private String id;
        /**
         * The booleans realName and hasFollowHim default to false, and role and status default to
         * 0, so an unset value looks the same as an explicit false or 0.
         */
        private boolean realName;
        private int role;
        private boolean hasFollowHim;
        private String headImg;
        private int status;

        public PageBeen getPage() {
            return page;
        }

        public void setPage(PageBeen page) {
            this.page = page;
        }

        public String getRecCount() {
            return recCount;
        }

        public void setRecCount(String recCount) {
            this.recCount = recCount;
        }

        public String getBeiShenSuCount() {
            return beiShenSuCount;
        }

        public void setBeiShenSuCount(String beiShenSuCount) {
            this.beiShenSuCount = beiShenSuCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public String getGoodEvPerc() {
            return goodEvPerc;
        }

        public void setGoodEvPerc(String goodEvPerc) {
            this.goodEvPerc = goodEvPerc;
        }

        public String getLevelMap() {
            return levelMap;
        }

        public void setLevelMap(String levelMap) {
            this.levelMap = levelMap;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isRealName() {
            return realName;
        }

        public void setRealName(boolean realName) {
            this.realName = realName;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public boolean isHasFollowHim() {
            return hasFollowHim;
        }

        public void setHasFollowHim(boolean hasFollowHim) {
            this.hasFollowHim = hasFollowHim;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static class PageBeen {
        private List<TaskListBeen> list;
        /**
         * Stored separately from list and not derived from list.size(), so total can differ from
         * the number of items held, for example total 50 with a list of 10.
         */
        private int total;

        public List<TaskListBeen> getList() {
            return list;
        }

        public void setList(List<TaskListBeen> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
