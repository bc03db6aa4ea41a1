/*
 * Holds a pickup summary: the total and reduced amounts as text, plus one PickUpShopBeen per shop.
 * shopList starts empty and is shared with callers by reference.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class PickUpBeen {
    private String totalAmount;
    private String reducedAmount;
    private List<PickUpShopBeen> shopList = new ArrayList<>();

    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getReducedAmount() { return reducedAmount; }
    public void setReducedAmount(String reducedAmount) { this.reducedAmount = reducedAmount; }
    public List<PickUpShopBeen> getShopList() { return shopList; }
    public void setShopList(List<PickUpShopBeen> shopList) { this.shopList = shopList; }
}
