/*
 * Plain data holders that a JSON mapper fills from the home feed response and that the UI reads
 * back through getters; no method does more than get or set a field. DataBean groups the header
 * sections (banners, menus, rolls) with one page of task rows, and PageBean.ListBean is the row
 * type. ListBean implements the multi-item entity interface of the BaseRecyclerViewAdapterHelper
 * library, so that library's adapter can pick a row layout from getItemType. It also carries its
 * own banner, menu, roll and top-task lists, so a single row can hold header content. An absent
 * key leaves an object field null and a number field 0.
 */
package com.telsano.xian_job.model;

/** /index/index and /index/refreshTasks: {code, msg, data: {banners, menus, rolls, isSpecialCity, page: {list, total}}}. */
public class HomeModel {
    /**
     * Stored as received with no check here, so callers decide which codes mean success before
     * trusting data.
     */
    private int code;
    private String msg;
    /**
     * Null when the response has no data object, so callers must check it before reading banners
     * or page.
     */
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    /**
     * Unlike the beans nested in it, DataBean does not implement Serializable, so it cannot be put
     * in an Intent or Bundle as a whole; only its nested beans can.
     */
    public static class DataBean {
        private java.util.List<BannersBean> banners;
        private java.util.List<MenusBean> menus;
        private java.util.List<RollsBean> rolls;
        /**
         * The field keeps its is prefix while the accessors drop it. A mapper that binds by field
         * name reads the key isSpecialCity, and one that binds by accessor sees the property
         * specialCity, so renaming either side can change which key fills it.
         */
        private boolean isSpecialCity;
        private PageBean page;
        public java.util.List<BannersBean> getBanners() { return banners; }
        public void setBanners(java.util.List<BannersBean> banners) { this.banners = banners; }
        public java.util.List<MenusBean> getMenus() { return menus; }
        public void setMenus(java.util.List<MenusBean> menus) { this.menus = menus; }
        public java.util.List<RollsBean> getRolls() { return rolls; }
        public void setRolls(java.util.List<RollsBean> rolls) { this.rolls = rolls; }
        public boolean isSpecialCity() { return isSpecialCity; }
        public void setSpecialCity(boolean isSpecialCity) { this.isSpecialCity = isSpecialCity; }
        public PageBean getPage() { return page; }
        public void setPage(PageBean page) { this.page = page; }
        /**
         * None of the Serializable beans here declares a serialVersionUID, so Java computes one
         * from the class shape, and any added or removed field makes earlier serialized copies
         * unreadable.
         */
        public static class BannersBean implements java.io.Serializable {
            private String bannerImgKey;
            private String url;
            private int jumpType;
            private String type;
            public String getBannerImgKey() { return bannerImgKey; }
            public void setBannerImgKey(String bannerImgKey) { this.bannerImgKey = bannerImgKey; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public int getJumpType() { return jumpType; }
            public void setJumpType(int jumpType) { this.jumpType = jumpType; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
        }
        public static class MenusBean implements java.io.Serializable {
            private String name;
            private String icon;
            private String url;
            private int jumpType;
            private String type;
            private String desc;
            /**
             * An int rather than a boolean, so an absent key reads as 0 and callers test for the
             * number they expect, not for true or false.
             */
            private int showNew;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getIcon() { return icon; }
            public void setIcon(String icon) { this.icon = icon; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public int getJumpType() { return jumpType; }
            public void setJumpType(int jumpType) { this.jumpType = jumpType; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getDesc() { return desc; }
            public void setDesc(String desc) { this.desc = desc; }
            public int getShowNew() { return showNew; }
            public void setShowNew(int showNew) { this.showNew = showNew; }
        }
        public static class RollsBean implements java.io.Serializable {
            private String title;
            private String content;
            private String url;
            private int jumpType;
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getUrl() { return url; }
            public void setUrl(String url) { this.url = url; }
            public int getJumpType() { return jumpType; }
            public void setJumpType(int jumpType) { this.jumpType = jumpType; }
        }
        /**
         * total is read from the response, not counted from list, so it can differ from
         * list.size(), for example a total of 50 with 10 rows on this page.
         */
        public static class PageBean implements java.io.Serializable {
            private java.util.List<ListBean> list;
            private int total;
            public java.util.List<ListBean> getList() { return list; }
            public void setList(java.util.List<ListBean> list) { this.list = list; }
            public int getTotal() { return total; }
            public void setTotal(int total) { this.total = total; }
            /**
             * The adapter asks getItemType for each row to choose its layout. itemType is just a
             * field, so if the response carries no such key it stays 0 and code building the list
             * sets it with setItemType.
             */
            public static class ListBean implements com.chad.library.adapter.base.entity.MultiItemEntity, java.io.Serializable {
                private int itemType;
                private String id;
                private String taskId;
                private String userId;
                private int role;
                private int fastExamine;
                private String headImgUrl;
                private int recommandTopStatus;
                /**
                 * Boolean with a has prefix, so the getter is isHasDeposit and bean-property
                 * mappers see the property hasDeposit.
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
                 * Kept as text, so callers parse it before any arithmetic. The field name is the
                 * JSON key as written, so renaming it stops name-based mapping from filling it.
                 */
                private String siglePrice;
                /**
                 * Unlike the other lists here, this one holds a type from the json package rather
                 * than a bean nested in this file.
                 */
                private java.util.List<com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen> indexTopTasks;
                /**
                 * Named differently from DataBean.banners, so under name-based mapping it fills
                 * only from a bannersBeanList key or from setBannersBeanList, not from a banners
                 * key.
                 */
                private java.util.List<BannersBean> bannersBeanList;
                private java.util.List<MenusBean> menus;
                private java.util.List<RollsBean> rolls;
                /**
                 * Implements the interface method by returning the stored field, with no mapping
                 * from other fields.
                 */
                public int getItemType() { return itemType; }
                public void setItemType(int itemType) { this.itemType = itemType; }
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
                public java.util.List<com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen> getIndexTopTasks() { return indexTopTasks; }
                public void setIndexTopTasks(java.util.List<com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen> indexTopTasks) { this.indexTopTasks = indexTopTasks; }
                public java.util.List<BannersBean> getBannersBeanList() { return bannersBeanList; }
                public void setBannersBeanList(java.util.List<BannersBean> bannersBeanList) { this.bannersBeanList = bannersBeanList; }
                public java.util.List<MenusBean> getMenus() { return menus; }
                public void setMenus(java.util.List<MenusBean> menus) { this.menus = menus; }
                public java.util.List<RollsBean> getRolls() { return rolls; }
                public void setRolls(java.util.List<RollsBean> rolls) { this.rolls = rolls; }
            }
        }
    }
}
