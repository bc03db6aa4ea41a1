package com.telsano.xian_job.model.json.examine;

public class NeedExaminesDataBeen {
}
