/*
 * Holds a page of PlatformNoticeDataListBeen rows and a separate total count that is not derived
 * from the list.
 */
package com.telsano.xian_job.model.json.platform_notice;

public class PlatformNoticePageBeen {
    /**
     * Boxed Integer, so total may be null, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer total;
    private java.util.List<PlatformNoticeDataListBeen> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public java.util.List<PlatformNoticeDataListBeen> getList() {
        return list;
    }

    public void setList(java.util.List<PlatformNoticeDataListBeen> list) {
        this.list = list;
    }
}
