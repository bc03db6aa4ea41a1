package com.telsano.xian_job.model.json.auto_refresh;

public class AutoRefreshBeenDataBeen {
    private String tars;

    public String getTars() {
        return tars;
    }

    public void setTars(String tars) {
        this.tars = tars;
    }
}
