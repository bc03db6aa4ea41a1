/*
 * Holds the order ids covered by one payment, the amount to pay as text, a cashier title and a
 * count in whole seconds. retrainSeconds starts at 0. orderIdList starts empty and is returned as
 * the same list, so a caller's edits stick.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class OrderStrBeen {
    private List<String> orderIdList = new ArrayList<>();
    private String payPrice;
    private String cashierTitle;
    private int retrainSeconds;

    public List<String> getOrderIdList() { return orderIdList; }
    public void setOrderIdList(List<String> orderIdList) { this.orderIdList = orderIdList; }
    public String getPayPrice() { return payPrice; }
    public void setPayPrice(String payPrice) { this.payPrice = payPrice; }
    public String getCashierTitle() { return cashierTitle; }
    public void setCashierTitle(String cashierTitle) { this.cashierTitle = cashierTitle; }
    public int getRetrainSeconds() { return retrainSeconds; }
    public void setRetrainSeconds(int retrainSeconds) { this.retrainSeconds = retrainSeconds; }
}
