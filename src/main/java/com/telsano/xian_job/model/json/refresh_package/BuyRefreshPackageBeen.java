/*
 * Wraps one list of BuyRefreshPackageDataBeen entries. getList hands back the stored list itself,
 * so changes made through it show up here.
 */
package com.telsano.xian_job.model.json.refresh_package;

import java.util.List;

/** /config/getRefreshConfig: the refresh packages on sale. */
public class BuyRefreshPackageBeen {
    private List<BuyRefreshPackageDataBeen> list;

    public List<BuyRefreshPackageDataBeen> getList() {
        return list;
    }

    public void setList(List<BuyRefreshPackageDataBeen> list) {
        this.list = list;
    }
}
