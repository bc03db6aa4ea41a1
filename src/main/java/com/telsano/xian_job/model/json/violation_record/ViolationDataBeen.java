/*
 * Carries two lists of ViolationListBeen: breaks directly, and another inside page alongside a
 * boxed total. The two lists are separate fields, so filling one leaves the other null.
 */
package com.telsano.xian_job.model.json.violation_record;

import java.util.List;

public class ViolationDataBeen {
    private List<ViolationListBeen> breaks;
    /**
     * This PageBeen is the class's own nested type, distinct from the PageBeen classes nested in
     * other holders.
     */
    private PageBeen page;

    public List<ViolationListBeen> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<ViolationListBeen> breaks) {
        this.breaks = breaks;
    }

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    /** The signed-in user's own records, a page at a time, with the total count. */
    public static class PageBeen {
        /**
         * May be null and is not computed from list, so it can differ from list.size().
         */
        private Integer total;
        private List<ViolationListBeen> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<ViolationListBeen> getList() {
            return list;
        }

        public void setList(List<ViolationListBeen> list) {
            this.list = list;
        }
    }
}
