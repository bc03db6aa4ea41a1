package app.model;

import java.util.ArrayList;
import java.util.List;

/** Membership plans with the state of the last membership order: 1 plans on sale, 3 an order still unpaid. */
public class StatusBean {
    private Integer status;
    private List<MemberBeen> reviews = new ArrayList<>();

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public List<MemberBeen> getReviews() { return reviews; }
    public void setReviews(List<MemberBeen> reviews) { this.reviews = reviews; }
}
