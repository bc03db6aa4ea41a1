/*
 * Wraps a task list response as a code plus data, where data holds one page with the rows and an
 * overall count; each layer is a separate mutable bean whose object fields stay null until set.
 */
package com.telsano.xian_job.model;

public class TaskListModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }
    }

    /** One page of tasks and how many there are in all. */
    public static class PageBean {
        /**
         * total counts every row, not just this page: with total 45 and 20 rows loaded so far, 25
         * remain.
         */
        private int total;
        private java.util.List<com.telsano.xian_job.model.json.task_list.TaskListBeen> list;

        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public java.util.List<com.telsano.xian_job.model.json.task_list.TaskListBeen> getList() { return list; }
        public void setList(java.util.List<com.telsano.xian_job.model.json.task_list.TaskListBeen> list) { this.list = list; }
    }
}
