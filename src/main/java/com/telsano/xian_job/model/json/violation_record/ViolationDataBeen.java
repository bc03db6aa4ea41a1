package com.telsano.xian_job.model.json.violation_record;

import java.util.List;

public class ViolationDataBeen {
    private List<ViolationListBeen> breaks;
    private String page;

    public List<ViolationListBeen> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<ViolationListBeen> breaks) {
        this.breaks = breaks;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
