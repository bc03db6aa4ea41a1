package app.model;

/** A shop coupon used on an order: its name and the amount it took off. */
public class OrderCouponItem {
    private String name;
    private String amount;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
}
