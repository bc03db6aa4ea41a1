/*
 * Holds one url string, stored and returned as given, null until set.
 */
package com.telsano.xian_job.model.json;

public class ExportDataBeen {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
