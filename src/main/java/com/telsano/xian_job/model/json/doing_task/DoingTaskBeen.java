package com.telsano.xian_job.model.json.doing_task;

public class DoingTaskBeen {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private String list;
        private int total;

        public String getList() {
            return list;
        }

        public void setList(String list) {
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
