/*
 * Wraps a PageBeen that pairs a list of AppealComplainPageListBeen rows with an int total; page
 * stays null until setPage runs.
 */
package com.telsano.xian_job.model.json.appeal_complain;

public class AppealComplainDataBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private java.util.List<AppealComplainPageListBeen> list;
        /**
         * Stored apart from list, so it may differ from list.size(); nothing here ties the two
         * together.
         */
        private int total;

        public java.util.List<AppealComplainPageListBeen> getList() {
            return list;
        }

        public void setList(java.util.List<AppealComplainPageListBeen> list) {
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
