package com.telsano.xian_job.model;

import java.util.List;

public class HomeModel {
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
        private List<DataBean.BannersBean> banners;
        private List<DataBean.MenusBean> menus;
        private boolean specialCity;
        private List<DataBean.RollsBean> rolls;
        private DataBean.PageBean page;

        public List<DataBean.BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<DataBean.BannersBean> banners) {
            this.banners = banners;
        }

        public List<DataBean.MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<DataBean.MenusBean> menus) {
            this.menus = menus;
        }

        public boolean isSpecialCity() {
            return specialCity;
        }

        public void setSpecialCity(boolean specialCity) {
            this.specialCity = specialCity;
        }

        public List<DataBean.RollsBean> getRolls() {
            return rolls;
        }

        public void setRolls(List<DataBean.RollsBean> rolls) {
            this.rolls = rolls;
        }

        public DataBean.PageBean getPage() {
            return page;
        }

        public void setPage(DataBean.PageBean page) {
            this.page = page;
        }

        public static class BannersBean {
            private String url;
            private int jumpType;
            private int type;
            private String bannerImgKey;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getBannerImgKey() {
                return bannerImgKey;
            }

            public void setBannerImgKey(String bannerImgKey) {
                this.bannerImgKey = bannerImgKey;
            }
        }

        public static class MenusBean {
            private int jumpType;
            private String url;
            private String name;
            private String desc;
            private int type;

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class PageBean {

            public static class ListBean {
                private int itemType;
                private String taskId;
                private int role;
                private int fastExamine;
                private String headImgUrl;
                private int recommandTopStatus;
                private boolean hasDeposit;
                private String taskTypeTitle;
                private String projectName;
                private int recCount;
                private int remainCount;
                private long recAverageTime;
                private String title;
                private String siglePrice;
                private String indexTopTasks;
                private String bannersBeanList;
                private String rolls;
                private List<String> menus;

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getTaskId() {
                    return taskId;
                }

                public void setTaskId(String taskId) {
                    this.taskId = taskId;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public int getFastExamine() {
                    return fastExamine;
                }

                public void setFastExamine(int fastExamine) {
                    this.fastExamine = fastExamine;
                }

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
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

                public int getRemainCount() {
                    return remainCount;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public long getRecAverageTime() {
                    return recAverageTime;
                }

                public void setRecAverageTime(long recAverageTime) {
                    this.recAverageTime = recAverageTime;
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

                public String getIndexTopTasks() {
                    return indexTopTasks;
                }

                public void setIndexTopTasks(String indexTopTasks) {
                    this.indexTopTasks = indexTopTasks;
                }

                public String getBannersBeanList() {
                    return bannersBeanList;
                }

                public void setBannersBeanList(String bannersBeanList) {
                    this.bannersBeanList = bannersBeanList;
                }

                public String getRolls() {
                    return rolls;
                }

                public void setRolls(String rolls) {
                    this.rolls = rolls;
                }

                public List<String> getMenus() {
                    return menus;
                }

                public void setMenus(List<String> menus) {
                    this.menus = menus;
                }
            }
        }

        public static class RollsBean {
            private String title;
            private String url;
            private int jumpType;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
