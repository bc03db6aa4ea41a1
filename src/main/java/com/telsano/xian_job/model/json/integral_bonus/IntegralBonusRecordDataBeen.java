/*
 * Holds one page of points records. The outer type wraps a page, and the page pairs a total with a
 * list of ListBean rows.
 */
package com.telsano.xian_job.model.json.integral_bonus;

import java.util.List;

public class IntegralBonusRecordDataBeen {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * total is an Integer, unlike the int totals in the other page types. It is null rather
         * than 0 when unset, and unboxing it then throws a NullPointerException.
         */
        private Integer total;
        private List<ListBean> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /** One points record: what it was for, the points and when. */
    public static class ListBean {
        private String desc;
        /**
         * points is held as text, so summing records means parsing each value first.
         */
        private String points;
        private long createDate;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }
}
