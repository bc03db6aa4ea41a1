/*
 * Holds a page of follow or fan rows plus two counts named for follows and fans. The nested page
 * type pairs the row list with a total, and the accessors only read and write fields.
 */
package com.telsano.xian_job.model.json.fans_attention;

import java.util.List;

public class FansAttentionDataBeen {
    private PageBeen page;
    /**
     * These counts sit beside the page and are set independently of its total and of the list's
     * size.
     */
    private int myFollowsCount;
    private int myFansCount;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public int getMyFollowsCount() {
        return myFollowsCount;
    }

    public void setMyFollowsCount(int myFollowsCount) {
        this.myFollowsCount = myFollowsCount;
    }

    public int getMyFansCount() {
        return myFansCount;
    }

    public void setMyFansCount(int myFansCount) {
        this.myFansCount = myFansCount;
    }

    public static class PageBeen {
        private List<FansAttentionListBeen> list;
        private int total;

        public List<FansAttentionListBeen> getList() {
            return list;
        }

        public void setList(List<FansAttentionListBeen> list) {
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
