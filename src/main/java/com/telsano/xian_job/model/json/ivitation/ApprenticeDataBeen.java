/*
 * Holds one page of apprentice rows. The outer type wraps a page whose nested type pairs the row
 * list with an int total, and the accessors only read and write fields.
 */
package com.telsano.xian_job.model.json.ivitation;

import java.util.List;

public class ApprenticeDataBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private List<ApprenticeListBeen> list;
        /**
         * Reads 0 when never set.
         */
        private int total;

        public List<ApprenticeListBeen> getList() {
            return list;
        }

        public void setList(List<ApprenticeListBeen> list) {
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
