/*
 * Two levels: the outer object holds a PageBeen, which holds a list of PendingReleasePageListBeen
 * rows and an int total. Reading a row needs getPage() and then getList(), and either may be null
 * if never set.
 */
package com.telsano.xian_job.model.json.pending_release;

public class PendingReleaseDataBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private java.util.List<PendingReleasePageListBeen> list;
        /**
         * Primitive int, so an unset total reads as 0; it is stored apart from list, so total and
         * list.size() can differ.
         */
        private int total;

        public java.util.List<PendingReleasePageListBeen> getList() {
            return list;
        }

        public void setList(java.util.List<PendingReleasePageListBeen> list) {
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
