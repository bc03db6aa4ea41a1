/*
 * Holds one page of rating-record rows. The outer type wraps a single page, and the nested page
 * type pairs a total count with the row list. Every accessor simply stores or returns its field.
 */
package com.telsano.xian_job.model.json.credit_rating_record_detail;

import java.util.List;

public class RatingRecordDetailBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        /**
         * This is a primitive int, so an unset total reads as 0.
         */
        private int total;
        private List<RatingRecordDetailPageListBeen> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RatingRecordDetailPageListBeen> getList() {
            return list;
        }

        public void setList(List<RatingRecordDetailPageListBeen> list) {
            this.list = list;
        }
    }
}
