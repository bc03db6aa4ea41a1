/*
 * Holds one boolean, false until set, exposed through isRealName and setRealName.
 */
package com.telsano.xian_job.model.json;

public class HasRealNameBeen {
    private boolean realName;

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }
}
