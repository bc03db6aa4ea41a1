package com.telsano.xian_job.model.json.violation_record;

public class ViolationDataBeen {
    private String breaks;
    private String page;

    public String getBreaks() {
        return breaks;
    }

    public void setBreaks(String breaks) {
        this.breaks = breaks;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
