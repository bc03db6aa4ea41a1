/*
 * Groups a store name, a total and the goods in a refund. totalAmount is a double, unlike the
 * string amounts elsewhere, so it can carry binary rounding; for example, 0.1 + 0.2 gives
 * 0.30000000000000004.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class RefundDetail {
    private String storeName;
    private double totalAmount;
    private List<ApplySalesBean> goodsList = new ArrayList<>();

    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public double getTotalAmount() { return totalAmount; }
    public void setTotalAmount(double totalAmount) { this.totalAmount = totalAmount; }
    public List<ApplySalesBean> getGoodsList() { return goodsList; }
    public void setGoodsList(List<ApplySalesBean> goodsList) { this.goodsList = goodsList; }
}
