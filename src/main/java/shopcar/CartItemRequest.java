/*
 * Carries one cart line's fields as plain get/set properties with no checks or derived values, so
 * setting count, for example, changes no price. Ids and counts are boxed Integers, which start as
 * null and can stay null to mean unset. Every price and fee is a String that a caller must parse
 * before doing sums. The line's attributes appear twice, as the attributeIds string and as the
 * attributeList of SpecItem, and nothing here keeps the two in step.
 */
package shopcar;

import java.util.List;

public class CartItemRequest {
    /**
     * These are Integer rather than int, so an id that was never set reads as null instead of 0.
     */
    private Integer cartId;
    private Integer storeId;
    private Integer commodityId;
    private Integer specId;
    private String specName;
    private Integer skuId;
    private String attributeIds;
    /**
     * This field has no initial list, so getAttributeList returns null until setAttributeList is
     * called, unlike AttrGroup's options.
     */
    private List<SpecItem> attributeList;
    private String goodsName;
    private String goodsImage;
    private Integer count;
    private Integer categoryId;
    /**
     * Prices are kept as text, so "12.50" stays exactly as given. Comparing two prices needs
     * parsing, for example with BigDecimal, since string order puts "9.00" after "10.00".
     */
    private String salePrice;
    private String originalPrice;
    private String price;
    private String boxFee;
    private Integer goodsType;
    private Integer packageId;
    private String packageInfo;
    private String discountPrice;
    /**
     * discountCount, discountThreshold and limitCount are separate numbers, and this class never
     * compares count against them.
     */
    private Integer discountCount;
    private Integer discountThreshold;
    private Integer limitCount;
    private Integer confirmType;
    private String activityInfo;

    public Integer getCartId() { return cartId; }
    public void setCartId(Integer cartId) { this.cartId = cartId; }
    public Integer getStoreId() { return storeId; }
    public void setStoreId(Integer storeId) { this.storeId = storeId; }
    public Integer getCommodityId() { return commodityId; }
    public void setCommodityId(Integer commodityId) { this.commodityId = commodityId; }
    public Integer getSpecId() { return specId; }
    public void setSpecId(Integer specId) { this.specId = specId; }
    public String getSpecName() { return specName; }
    public void setSpecName(String specName) { this.specName = specName; }
    public Integer getSkuId() { return skuId; }
    public void setSkuId(Integer skuId) { this.skuId = skuId; }
    public String getAttributeIds() { return attributeIds; }
    public void setAttributeIds(String attributeIds) { this.attributeIds = attributeIds; }
    /**
     * Returns the stored list itself, so adding to it changes this request.
     */
    public List<SpecItem> getAttributeList() { return attributeList; }
    public void setAttributeList(List<SpecItem> attributeList) { this.attributeList = attributeList; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsImage() { return goodsImage; }
    public void setGoodsImage(String goodsImage) { this.goodsImage = goodsImage; }
    /**
     * Returns the boxed value, so a caller writing int n = getCount() on an unset request gets a
     * NullPointerException.
     */
    public Integer getCount() { return count; }
    public void setCount(Integer count) { this.count = count; }
    public Integer getCategoryId() { return categoryId; }
    public void setCategoryId(Integer categoryId) { this.categoryId = categoryId; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getBoxFee() { return boxFee; }
    public void setBoxFee(String boxFee) { this.boxFee = boxFee; }
    public Integer getGoodsType() { return goodsType; }
    public void setGoodsType(Integer goodsType) { this.goodsType = goodsType; }
    public Integer getPackageId() { return packageId; }
    public void setPackageId(Integer packageId) { this.packageId = packageId; }
    public String getPackageInfo() { return packageInfo; }
    public void setPackageInfo(String packageInfo) { this.packageInfo = packageInfo; }
    public String getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(String discountPrice) { this.discountPrice = discountPrice; }
    public Integer getDiscountCount() { return discountCount; }
    public void setDiscountCount(Integer discountCount) { this.discountCount = discountCount; }
    public Integer getDiscountThreshold() { return discountThreshold; }
    public void setDiscountThreshold(Integer discountThreshold) { this.discountThreshold = discountThreshold; }
    public Integer getLimitCount() { return limitCount; }
    public void setLimitCount(Integer limitCount) { this.limitCount = limitCount; }
    public Integer getConfirmType() { return confirmType; }
    public void setConfirmType(Integer confirmType) { this.confirmType = confirmType; }
    public String getActivityInfo() { return activityInfo; }
    public void setActivityInfo(String activityInfo) { this.activityInfo = activityInfo; }
}
