package com.telsano.xian_job.model.json.examine.record_all;

public class ExamineRecordData {
}
