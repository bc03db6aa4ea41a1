/*
 * Wraps a list of AutoRefreshDataTarListBeen entries, null until setTars stores the caller's list
 * reference.
 */
package com.telsano.xian_job.model.json.auto_refresh;

public class AutoRefreshBeenDataBeen {
    private java.util.List<AutoRefreshDataTarListBeen> tars;

    public java.util.List<AutoRefreshDataTarListBeen> getTars() {
        return tars;
    }

    public void setTars(java.util.List<AutoRefreshDataTarListBeen> tars) {
        this.tars = tars;
    }
}
