/*
 * Holds a list of poster strings. The list is stored and returned by reference and stays null
 * until set.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class InvitePosterBeen {
    private List<String> posterList;

    public List<String> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<String> posterList) {
        this.posterList = posterList;
    }
}
