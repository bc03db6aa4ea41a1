package com.telsano.xian_job.model.http;

public class ExamineTaskOfPublishHttpBeen {
}
