/*
 * Wraps a PageBeen holding a boxed Integer total and a list of GetDepositDataListBeen rows from
 * the pay_json package.
 */
package com.telsano.xian_job.model.json.bill_recharge_record;

import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen;

import java.util.List;

public class BillListDataBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        /**
         * Boxed Integer, so it can be null; unboxing it into an int throws NullPointerException
         * when it was never set.
         */
        private Integer total;
        private List<GetDepositDataListBeen> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<GetDepositDataListBeen> getList() {
            return list;
        }

        public void setList(List<GetDepositDataListBeen> list) {
            this.list = list;
        }
    }
}
