/*
 * Holds a total and a reduced amount as text, plus per-shop coupon entries. Unlike most list
 * fields in this package, couponList has no initial value. It is null until set, so callers must
 * check it before iterating.
 */
package app.model;

import java.util.List;

public class OrderPriceBeen {
    private String totalAmount;
    private String reducedAmount;
    private List<OrderShopCouponBeen> couponList;

    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getReducedAmount() { return reducedAmount; }
    public void setReducedAmount(String reducedAmount) { this.reducedAmount = reducedAmount; }
    public List<OrderShopCouponBeen> getCouponList() { return couponList; }
    public void setCouponList(List<OrderShopCouponBeen> couponList) { this.couponList = couponList; }
}
