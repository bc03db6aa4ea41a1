package com.telsano.xian_job.model.json.shield_list;

import java.util.List;

/**
 * One page of blocked users: the total count and this page's rows.
 */
public class ShieldPageBeen {
    private Integer total;
    private List<ShieldListBeen> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ShieldListBeen> getList() {
        return list;
    }

    public void setList(List<ShieldListBeen> list) {
        this.list = list;
    }
}
