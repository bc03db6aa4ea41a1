/*
 * Holds one boolean, false until set, exposed through isExist and setExist.
 */
package com.telsano.xian_job.model.json;

public class CheckExistBeen {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
