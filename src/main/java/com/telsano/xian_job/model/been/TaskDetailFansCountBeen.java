package com.telsano.xian_job.model.been;

public class TaskDetailFansCountBeen {
}
