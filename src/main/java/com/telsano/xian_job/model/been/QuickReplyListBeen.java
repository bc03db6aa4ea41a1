package com.telsano.xian_job.model.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of quick-reply strings with a getter and setter.
 */
public class QuickReplyListBeen {
    /** The quick-reply lines, as stored under "PushContentJson". */
    private List<String> fastSpeedys = new ArrayList<>();

    /**
     * Returns the live list, which is non-null on a fresh instance; setFastSpeedys can replace it
     * with null.
     */
    public List<String> getFastSpeedys() {
        return fastSpeedys;
    }

    public void setFastSpeedys(List<String> fastSpeedys) {
        this.fastSpeedys = fastSpeedys;
    }
}
