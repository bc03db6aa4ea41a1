/*
 * Holds a list of SysMsgListBeen rows and a separate boxed total.
 */
package com.telsano.xian_job.model.json.sys_msg;

public class SysMsgPageBeen {
    /**
     * May be null, and it is not derived from list, so it can differ from list.size().
     */
    private Integer total;
    private java.util.List<SysMsgListBeen> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public java.util.List<SysMsgListBeen> getList() {
        return list;
    }

    public void setList(java.util.List<SysMsgListBeen> list) {
        this.list = list;
    }
}
