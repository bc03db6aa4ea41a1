/*
 * Outer holder of one ShieldPageBeen; getPage returns null until setPage is called.
 */
package com.telsano.xian_job.model.json.shield_list;

public class ShieldDataBeen {
    private ShieldPageBeen page;

    public ShieldPageBeen getPage() {
        return page;
    }

    public void setPage(ShieldPageBeen page) {
        this.page = page;
    }
}
