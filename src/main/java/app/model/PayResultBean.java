package app.model;

/** What a balance payment paid. */
public class PayResultBean {
    private String payMoney;
    private String orderIds;

    public String getPayMoney() { return payMoney; }
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    public String getOrderIds() { return orderIds; }
    public void setOrderIds(String orderIds) { this.orderIds = orderIds; }
}
