/*
 * Wraps one list of UserCompetitionBeen entries; the field is null until setCompetions stores the
 * caller's list reference.
 */
package com.telsano.xian_job.model.json.bidding_price;

import java.util.List;

public class BiddingPriceBeen {
    private List<UserCompetitionBeen> competions;

    public List<UserCompetitionBeen> getCompetions() {
        return competions;
    }

    public void setCompetions(List<UserCompetitionBeen> competions) {
        this.competions = competions;
    }
}
