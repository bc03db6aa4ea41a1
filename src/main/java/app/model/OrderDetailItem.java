/*
 * Describes one line of an order's product list: picture, name, price text, quantity and three
 * spec strings. quantity reads 0 until set, and because the price is text, any total needs the
 * price parsed first.
 */
package app.model;

public class OrderDetailItem {
    private String imageUrl;
    private String name;
    private String price;
    private int quantity;
    private String spec;
    private String addOn;
    private String specDetail;

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public String getSpec() { return spec; }
    public void setSpec(String spec) { this.spec = spec; }
    public String getAddOn() { return addOn; }
    public void setAddOn(String addOn) { this.addOn = addOn; }
    public String getSpecDetail() { return specDetail; }
    public void setSpecDetail(String specDetail) { this.specDetail = specDetail; }
}
