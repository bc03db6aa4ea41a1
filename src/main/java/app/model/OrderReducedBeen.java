/*
 * Carries the same total and reduced-amount pair as OrderPriceBeen, but with the coupons grouped
 * into CouponSection entries. couponSections is also null until set, so a reader must handle that
 * before iterating.
 */
package app.model;

import java.util.List;

public class OrderReducedBeen {
    private String totalAmount;
    private String reducedAmount;
    private List<CouponSection> couponSections;

    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getReducedAmount() { return reducedAmount; }
    public void setReducedAmount(String reducedAmount) { this.reducedAmount = reducedAmount; }
    public List<CouponSection> getCouponSections() { return couponSections; }
    public void setCouponSections(List<CouponSection> couponSections) { this.couponSections = couponSections; }
}
