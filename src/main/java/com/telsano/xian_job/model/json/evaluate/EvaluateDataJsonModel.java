/*
 * Holds one page of evaluation rows: a wrapper with a single page, whose nested type pairs a total
 * count with a list of evaluation entries. No accessor copies or validates anything.
 */
package com.telsano.xian_job.model.json.evaluate;

import java.util.List;

public class EvaluateDataJsonModel {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        /**
         * Defaults to 0 when never set, so an absent total reads as 0.
         */
        private int total;
        private List<EvaluateListJsonModel> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<EvaluateListJsonModel> getList() {
            return list;
        }

        public void setList(List<EvaluateListJsonModel> list) {
            this.list = list;
        }
    }
}
