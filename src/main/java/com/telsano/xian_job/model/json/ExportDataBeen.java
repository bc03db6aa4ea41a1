package com.telsano.xian_job.model.json;

public class ExportDataBeen {
    private boolean url;

    public boolean getUrl() {
        return url;
    }

    public void setUrl(boolean url) {
        this.url = url;
    }
}
