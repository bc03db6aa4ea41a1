/*
 * Describes one material with an int id, a name and four money values kept as Strings. A new item
 * has id 0 and null in every String, and nothing here checks or converts them.
 */
package shopcar;

public class MaterialItem {
    private int id;
    private String name;
    /**
     * price, originalPrice and memberPrice are separate strings, and this class never picks
     * between them.
     */
    private String price;
    private String originalPrice;
    private String memberPrice;
    private String boxFee;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getMemberPrice() { return memberPrice; }
    public void setMemberPrice(String memberPrice) { this.memberPrice = memberPrice; }
    public String getBoxFee() { return boxFee; }
    public void setBoxFee(String boxFee) { this.boxFee = boxFee; }
}
