/*
 * A shop summary row: id, logo, name, star rating, cost per person and trade name.
 */
package app.model;

public class BrowseHistoryShopBean {
    private int id;
    private String logoUrl;
    private String shopName;
    /**
     * star and perPersonCost are text, unlike BusinessItem's Float score, so sorting or comparing
     * by rating needs them parsed first.
     */
    private String star;
    private String perPersonCost;
    private String tradeName;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getStar() { return star; }
    public void setStar(String star) { this.star = star; }
    public String getPerPersonCost() { return perPersonCost; }
    public void setPerPersonCost(String perPersonCost) { this.perPersonCost = perPersonCost; }
    public String getTradeName() { return tradeName; }
    public void setTradeName(String tradeName) { this.tradeName = tradeName; }
}
