/*
 * One coupon line: a numeric type, a title, a count, and unitPrice and price as text.
 */
package app.model;

public class CouponBean {
    private int type;
    private String title;
    /**
     * Nothing here ties price to count times unitPrice. Both are stored as given.
     */
    private int count;
    private String unitPrice;
    private String price;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getUnitPrice() { return unitPrice; }
    public void setUnitPrice(String unitPrice) { this.unitPrice = unitPrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
