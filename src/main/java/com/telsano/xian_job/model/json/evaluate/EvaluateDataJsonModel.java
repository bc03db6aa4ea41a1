package com.telsano.xian_job.model.json.evaluate;

public class EvaluateDataJsonModel {
    private PageBeen page;

    public PageBeen getPage() {
        return page;
    }

    public void setPage(PageBeen page) {
        this.page = page;
    }

    public static class PageBeen {
        private int total;
        private String list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }
}
