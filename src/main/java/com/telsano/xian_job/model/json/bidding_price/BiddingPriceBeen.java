package com.telsano.xian_job.model.json.bidding_price;

public class BiddingPriceBeen {
    private String competions;

    public String getCompetions() {
        return competions;
    }

    public void setCompetions(String competions) {
        this.competions = competions;
    }
}
