/*
 * One priced line: an item name, a shop name and image URL, three attribute texts, a count and a
 * price held as text.
 */
package app.model;

public class BoxFeeBeen {
    private String name;
    private String shopName;
    private String shopImageUrl;
    /**
     * The attributes are three separate nullable fields rather than a list, so an item carries at
     * most three.
     */
    private String attrOne;
    private String attrTwo;
    private String attrThree;
    /**
     * price is text, so a line total needs it parsed before multiplying by count.
     */
    private int count;
    private String price;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopImageUrl() { return shopImageUrl; }
    public void setShopImageUrl(String shopImageUrl) { this.shopImageUrl = shopImageUrl; }
    public String getAttrOne() { return attrOne; }
    public void setAttrOne(String attrOne) { this.attrOne = attrOne; }
    public String getAttrTwo() { return attrTwo; }
    public void setAttrTwo(String attrTwo) { this.attrTwo = attrTwo; }
    public String getAttrThree() { return attrThree; }
    public void setAttrThree(String attrThree) { this.attrThree = attrThree; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
