package com.telsano.xian_job.model.been;

public class PersonalPageBeen {
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        private String page;
        private int recCount;
        private int beiShenSuCount;
        private int fansCount;
        private String goodEvPerc;
        private String levelMap;
        private String nickName;
        private int id;
        private boolean realName;
        private int role;
        private boolean hasFollowHim;
        private boolean headImg;
        private int status;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public int getRecCount() {
            return recCount;
        }

        public void setRecCount(int recCount) {
            this.recCount = recCount;
        }

        public int getBeiShenSuCount() {
            return beiShenSuCount;
        }

        public void setBeiShenSuCount(int beiShenSuCount) {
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        public boolean getHeadImg() {
            return headImg;
        }

        public void setHeadImg(boolean headImg) {
            this.headImg = headImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
