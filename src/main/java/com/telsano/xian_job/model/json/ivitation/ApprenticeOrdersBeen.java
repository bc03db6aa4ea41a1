package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeOrdersBeen {
}
