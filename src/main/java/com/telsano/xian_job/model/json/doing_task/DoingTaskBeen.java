/*
 * Wraps one page of users as a total count plus a list of user rows. The accessors hold no logic
 * and pass the list reference through unchanged.
 */
package com.telsano.xian_job.model.json.doing_task;

public class DoingTaskBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private java.util.List<DoingTaskUserBeen> list;
        /**
         * Defaults to 0 when never set, so an absent total cannot be told apart from an empty
         * page.
         */
        private int total;

        public java.util.List<DoingTaskUserBeen> getList() {
            return list;
        }

        public void setList(java.util.List<DoingTaskUserBeen> list) {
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
