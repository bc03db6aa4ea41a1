/*
 * One purchased item as shown in an application: its picture, name, quantity and three free-text
 * attributes (spec, material, size). Every String field starts null.
 */
package app.model;

public class ApplySalesBean {
    private String shopImage;
    private String shopName;
    /**
     * buyNum is a plain int defaulting to 0, and nothing here keeps it positive.
     */
    private int buyNum;
    private String spec;
    private String material;
    private String size;

    public String getShopImage() { return shopImage; }
    public void setShopImage(String shopImage) { this.shopImage = shopImage; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public int getBuyNum() { return buyNum; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public String getSpec() { return spec; }
    public void setSpec(String spec) { this.spec = spec; }
    public String getMaterial() { return material; }
    public void setMaterial(String material) { this.material = material; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
