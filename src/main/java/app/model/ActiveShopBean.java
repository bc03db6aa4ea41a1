/*
 * One shop or product card inside a promotion: ids, name, rating and level, timing, prices and
 * discount as text, purchase and card-background states, and its own reduction rules. Only count,
 * level and rating have get-prefixed getters. Every other field is read through an accessor named
 * after the field, while all setters keep the set prefix.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ActiveShopBean {
    private int count;
    private int level;
    private int rating;
    /**
     * shopId and productId are ints here, whereas BusinessItem keeps shopId as a nullable String.
     */
    private int shopId;
    private int productId;
    private String shopName;
    private String costTime;
    private String opinion;
    /**
     * discount, shopMoney, oldPrice and specialPrice are text, so any price comparison or sum must
     * parse them. An unset one stays null.
     */
    private String discount;
    private String shopMoney;
    private String oldPrice;
    private int buyState;
    private String productName;
    /**
     * activeType is an int here, while ActiveDetailBean holds its activeType as a String, so
     * mapping one onto the other needs a conversion.
     */
    private int activeType;
    private String imageUrl;
    private String promoImageUrl;
    private String specialPrice;
    private int cardBgType;
    /**
     * Starts as an empty list, so reduceRules() is non-null for a new bean. The accessor returns
     * the live list, and setReduceRules can replace it, null included.
     */
    private List<ActiveReduceRule> reduceRules = new ArrayList<>();

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public int getRating() { return rating; }
    public void setRating(int rating) { this.rating = rating; }
    public int shopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public int productId() { return productId; }
    public void setProductId(int productId) { this.productId = productId; }
    public String shopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String costTime() { return costTime; }
    public void setCostTime(String costTime) { this.costTime = costTime; }
    public String opinion() { return opinion; }
    public void setOpinion(String opinion) { this.opinion = opinion; }
    public String discount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public String shopMoney() { return shopMoney; }
    public void setShopMoney(String shopMoney) { this.shopMoney = shopMoney; }
    public String oldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public int buyState() { return buyState; }
    public void setBuyState(int buyState) { this.buyState = buyState; }
    public String productName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public int activeType() { return activeType; }
    public void setActiveType(int activeType) { this.activeType = activeType; }
    public String imageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String promoImageUrl() { return promoImageUrl; }
    public void setPromoImageUrl(String promoImageUrl) { this.promoImageUrl = promoImageUrl; }
    public String specialPrice() { return specialPrice; }
    public void setSpecialPrice(String specialPrice) { this.specialPrice = specialPrice; }
    public int cardBgType() { return cardBgType; }
    public void setCardBgType(int cardBgType) { this.cardBgType = cardBgType; }
    public List<ActiveReduceRule> reduceRules() { return reduceRules; }
    public void setReduceRules(List<ActiveReduceRule> reduceRules) { this.reduceRules = reduceRules; }
}
