/*
 * Middle layer between TaskDetailEvDataBeen.data and the rows. It holds one PageBeen, whose list
 * carries TaskDetailEvPageListBeen entries and whose boxed total is stored apart from that list.
 */
package com.telsano.xian_job.model.json.task_detail_ev;

import java.util.List;

public class TaskDetailEvPageBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    /** One page of a task's evaluations. */
    public static class PageBeen {
        /**
         * May be null and is never computed from list, so list.size() and total can disagree.
         */
        private Integer total;
        private List<TaskDetailEvPageListBeen> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<TaskDetailEvPageListBeen> getList() {
            return list;
        }

        public void setList(List<TaskDetailEvPageListBeen> list) {
            this.list = list;
        }
    }
}
