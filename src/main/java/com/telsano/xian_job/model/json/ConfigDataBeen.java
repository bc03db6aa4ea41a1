package com.telsano.xian_job.model.json;

public class ConfigDataBeen {
    private boolean config;

    public boolean getConfig() {
        return config;
    }

    public void setConfig(boolean config) {
        this.config = config;
    }
}
