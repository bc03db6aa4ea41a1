package com.telsano.xian_job.model.json.splash;

public class SplashDataBeen {
    private String startPage;

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }
}
