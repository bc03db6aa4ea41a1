/*
 * Wraps a single GiveUpDataPage, stored and returned as the same reference.
 */
package com.telsano.xian_job.model.json.give_up;

public class GiveUpDataBeen {
    private GiveUpDataPage page;

    public GiveUpDataPage getPage() {
        return page;
    }

    public void setPage(GiveUpDataPage page) {
        this.page = page;
    }
}
