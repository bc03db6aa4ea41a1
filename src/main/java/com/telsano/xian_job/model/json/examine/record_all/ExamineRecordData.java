/*
 * Wraps a single list of examination record rows, stored and returned as the same reference.
 */
package com.telsano.xian_job.model.json.examine.record_all;

import java.util.List;

public class ExamineRecordData {
    private List<ExamineRecordList> list;

    public List<ExamineRecordList> getList() {
        return list;
    }

    public void setList(List<ExamineRecordList> list) {
        this.list = list;
    }
}
