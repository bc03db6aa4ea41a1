/*
 * A delivery-fee rule held in ActivityRule's list: a numeric type with a threshold and a discount,
 * both text and null until set.
 */
package app.model;

public class DeliveryFeeRule {
    private int type;
    private String threshold;
    private String discount;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getThreshold() { return threshold; }
    public void setThreshold(String threshold) { this.threshold = threshold; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
}
