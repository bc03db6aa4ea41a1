/*
 * Holds a single config string that is stored and returned as given and is null until set.
 */
package com.telsano.xian_job.model.json;

public class ConfigDataBeen {
    private String config;

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
