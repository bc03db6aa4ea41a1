package com.telsano.xian_job.model.json.give_up;

import java.util.List;

/** The "page" of /task/getTaskSuggestionOfRecUser: the total and this page's rows. */
public class GiveUpDataPage {
    private Integer total;
    private List<GiveUpDataList> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<GiveUpDataList> getList() {
        return list;
    }

    public void setList(List<GiveUpDataList> list) {
        this.list = list;
    }
}
