package com.telsano.xian_job.model.json.refresh_package;

public class BuyRefreshPackageBeen {
}
