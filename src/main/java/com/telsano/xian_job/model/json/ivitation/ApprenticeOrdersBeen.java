/*
 * Wraps a single list of order rows, stored and returned as the same reference, with no page
 * total.
 */
package com.telsano.xian_job.model.json.ivitation;

import java.util.List;

public class ApprenticeOrdersBeen {
    private List<ApprenticeOrdersListBeen> list;

    public List<ApprenticeOrdersListBeen> getList() {
        return list;
    }

    public void setList(List<ApprenticeOrdersListBeen> list) {
        this.list = list;
    }
}
