package app.model;

import java.util.List;

/** What a balance payment paid, and whether it went through (msg: the server's reason when not). */
public class PayResultBean {
    private String payMoney;
    private List<String> orderIds;
    private boolean success;
    private String msg;

    public String getPayMoney() { return payMoney; }
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    public List<String> getOrderIds() { return orderIds; }
    public void setOrderIds(List<String> orderIds) { this.orderIds = orderIds; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
