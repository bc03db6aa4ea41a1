package com.telsano.xian_job.model.json.doing_task;

public class DoingTaskUserBeen {
}
