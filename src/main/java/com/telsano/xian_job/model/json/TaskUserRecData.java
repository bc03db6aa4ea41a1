/*
 * Wraps one list of TaskUserRecDataListBeen rows; the field stays null until setRecsListHis stores
 * the caller's list reference, which is not copied.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class TaskUserRecData {
    private List<TaskUserRecDataListBeen> recsListHis;

    public List<TaskUserRecDataListBeen> getRecsListHis() {
        return recsListHis;
    }

    public void setRecsListHis(List<TaskUserRecDataListBeen> recsListHis) {
        this.recsListHis = recsListHis;
    }
}
