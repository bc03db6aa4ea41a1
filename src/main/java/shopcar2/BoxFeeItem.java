/*
 * Carries the values of one goods line as mutable state for the menu, the cart, the box-fee
 * request and the goods detail. Values arrive through setters and through the short writers at the
 * end, which store into the same fields the regular getters read, so nothing is computed on read.
 * Several entry points share one field: count sits behind three getter/setter pairs, isChecked
 * behind the checked and selected accessors, and setDeliveryType and setSalesCount each fill a
 * second field. Where two writers touch one field the later call wins, so the order in which
 * callers fill a line decides what it holds.
 */
package shopcar2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import shopcar.SpecItem;

public class BoxFeeItem {
    /**
     * Ids held as int read 0 until set, so an unfilled id looks like id 0; the boxed ids further
     * down read null instead.
     */
    private int id;
    private int commodityId;
    private int goodsId;
    private int storeId;
    /**
     * storeId and shopId are separate ints; neither setter fills the other.
     */
    private int shopId;
    private int categoryId;
    /**
     * specId is also written by addSpecId, so setSpecId and addSpecId overwrite each other in call
     * order.
     */
    private Integer specId;
    private String specName;
    private Integer skuId;
    private Integer cartId;
    private Integer featuredAt;
    private Integer startedAt;
    private String attributeIds;
    /**
     * attributeList has no initializer, so getAttributeList returns null until setAttributeList is
     * called, and a caller iterating it must check for null first.
     */
    private List<SpecItem> attributeList;
    /**
     * goodsName, commodityName and name are three separate texts; shopName() fills commodityName
     * only.
     */
    private String goodsName;
    private String goodsImage;
    private String commodityName;
    private String name;
    private String description;
    private String logo;
    private String imageUrl;
    private String unit;
    /**
     * count is the quantity behind getCount, getBuyNum and getShopNum; for example setBuyNum(3)
     * followed by setShopNum(1) leaves all three returning 1.
     */
    private int count;
    /**
     * totalCount, quantity, num, selectNum, buyCount, cartNum and lastCartNum are separate fields
     * that do not follow count, so setBuyNum and setShopNum leave them unchanged.
     */
    private int totalCount;
    private int quantity;
    private int num;
    private int selectNum;
    private int buyCount;
    private int cartNum;
    private int lastCartNum;
    /**
     * minBuyNum is also written by onLoadCountChanged, which stores its argument here unchanged.
     */
    private int minBuyNum;
    /**
     * stock is also written by setSalesCount, so setSalesCount(5) makes getStock return 5 until
     * setStock runs again.
     */
    private int stock;
    private Integer pointStatus;
    /**
     * confirmType is a primitive that reads 0 when unset, while pointStatus, stockState and
     * adjustFlag are boxed and read null.
     */
    private int confirmType;
    private Integer stockState;
    private Integer adjustFlag;
    /**
     * specType is boxed and reads null until setSpecType or setDeliveryType stores a value into
     * it.
     */
    private Integer specType;
    private int goodsType;
    private Integer commodityType;
    private int combinationFlag;
    /**
     * The boxed discount fields read null until set; discountPrice and discount are texts and
     * discountRate a float, and none of them is derived from the others.
     */
    private Integer discountMode;
    private Integer discountThreshold;
    private Integer discountCount;
    private String discountPrice;
    private String discount;
    private float discountRate;
    /**
     * limitCount is an int that reads 0 when unset, while limitNum and limitFlag are boxed and
     * read null, so the two kinds of limit cannot be unboxed the same way.
     */
    private int limitCount;
    private Integer limitNum;
    private Integer limitFlag;
    private Integer packageId;
    private String packageInfo;
    private String activityInfo;
    private String price = "0"; // none beside the sale price (the cart's totals add it), as the goods detail's line has
    /**
     * salePrice has no default, unlike price and boxFee, which start as "0"; it reads null until
     * setSalePrice or displayPrice stores a value.
     */
    private String salePrice;
    private String originalPrice;
    private String oldPrice;
    private String memberPrice;
    private String memberOldPrice;
    /**
     * totalSalePrice is a BigDecimal that reads null until set; nothing in this class computes it
     * from price and count.
     */
    private BigDecimal totalSalePrice;
    /**
     * boxFee starts as "0", so a line whose fee is never set still holds numeric text; boxCost and
     * packingFee have no default and read null.
     */
    private String boxFee = "0";
    private String boxCost;
    private String packingFee;
    /**
     * deliveryMoney is a float and materialPrice a double; both read 0 until set and are stored
     * exactly as given, with no rounding.
     */
    private float deliveryMoney;
    private double materialPrice;
    private String materialIds;
    private String materialNames;
    private String optionIds;
    private String optionNames;
    private int materialType;
    private int materialCount;
    /**
     * primarySpec and secondarySpec change only through their own setters; setSpecId and addSpecId
     * leave them alone.
     */
    private String primarySpec;
    private String secondarySpec;
    private Integer monthSales;
    private Integer sort;
    private Integer status;
    private int saleStatus;
    private int requiredFlag;
    private int required;
    private int chooseFlag;
    private int activeType;
    private Integer promoCount;
    private int promoType;
    private int signNoSend;
    private int shopTypeTag;
    /**
     * isMemberPrice is a flag kept apart from the memberPrice text: the two setMemberPrice
     * overloads are chosen by argument type, with a String going to the price text and a boolean
     * to this flag.
     */
    private boolean isMemberPrice;
    private boolean isAvailable;
    /**
     * isChecked backs isChecked, isSelected and getChecked, so setChecked and setSelected
     * overwrite each other; setSelected(true) then setChecked(false) leaves all three returning
     * false.
     */
    private boolean isChecked;
    private boolean isSelectable;
    private boolean priceEdited;
    private boolean parentChecked;
    /**
     * The selected spec id, name and price are kept apart from specId and specName, so filling one
     * group does not update the other.
     */
    private Integer selectedSpecId;
    private String selectedSpecName;
    private String selectedSpecPrice;
    /**
     * deliveryType and deliverType are two separate fields; of their setters, only setDeliveryType
     * also copies its value into specType.
     */
    private int deliveryType;
    /**
     * salesCount is copied into stock by setSalesCount, but setStock does not write back here.
     */
    private int salesCount;
    /**
     * packagingFee is an int unrelated to the String packingFee, so setting one leaves the other
     * unchanged.
     */
    private int packagingFee;
    private Integer followCount;
    private Integer commentCount;
    private Double deposit;
    private Integer ratingCount;
    private int favoriteCount;
    private int openStatus;
    private int puncturePasswordErrorCount;
    private String feePrice;
    private String totalPriceText;
    private String feeTotalText;
    private boolean inRange;
    /**
     * inRange and outOfRange are stored independently; nothing here keeps one the negation of the
     * other, so both can be true or both false.
     */
    private boolean outOfRange;
    private boolean enabled;
    private boolean isSoldOut;
    private int deliverType;
    private int size;
    private int type;
    private Integer promotionType;
    private int minQuantity;
    private int cartQuantity;
    /**
     * minCount, maxCount and pendingMaxCount are boxed and read null until set, so unboxing them
     * in a comparison before they are filled throws a NullPointerException.
     */
    private Integer minCount;
    private Integer maxCount;
    private Integer pendingMaxCount;
    /**
     * idsText and selectedIdsText are stored as given; nothing here splits them or builds them
     * from specIds.
     */
    private String idsText;
    private String selectedIdsText;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCommodityId() { return commodityId; }
    public void setCommodityId(int commodityId) { this.commodityId = commodityId; }
    public int getGoodsId() { return goodsId; }
    public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
    public int getStoreId() { return storeId; }
    public void setStoreId(int storeId) { this.storeId = storeId; }
    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public Integer getSpecId() { return specId; }
    public void setSpecId(Integer specId) { this.specId = specId; }
    public String getSpecName() { return specName; }
    public void setSpecName(String specName) { this.specName = specName; }
    public Integer getSkuId() { return skuId; }
    public void setSkuId(Integer skuId) { this.skuId = skuId; }
    public Integer getCartId() { return cartId; }
    // The two values of a pending commodity the box-fee request sends (CouponOrderPresenter).
    public Integer getFeaturedAt() { return featuredAt; }
    public void setFeaturedAt(Integer featuredAt) { this.featuredAt = featuredAt; }
    public Integer getStartedAt() { return startedAt; }
    public void setStartedAt(Integer startedAt) { this.startedAt = startedAt; }
    public void setCartId(Integer cartId) { this.cartId = cartId; }
    public String getAttributeIds() { return attributeIds; }
    public void setAttributeIds(String attributeIds) { this.attributeIds = attributeIds; }
    public List<SpecItem> getAttributeList() { return attributeList; }
    public void setAttributeList(List<SpecItem> attributeList) { this.attributeList = attributeList; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsImage() { return goodsImage; }
    public void setGoodsImage(String goodsImage) { this.goodsImage = goodsImage; }
    public String getCommodityName() { return commodityName; }
    public void setCommodityName(String commodityName) { this.commodityName = commodityName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public int getSelectNum() { return selectNum; }
    public void setSelectNum(int selectNum) { this.selectNum = selectNum; }
    /** The quantity the add buttons set is the line's count (the cart totals and upload read count). */
    public int getBuyNum() { return count; }
    public void setBuyNum(int buyNum) { this.count = buyNum; }
    public int getBuyCount() { return buyCount; }
    public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
    public int getCartNum() { return cartNum; }
    public void setCartNum(int cartNum) { this.cartNum = cartNum; }
    public int getLastCartNum() { return lastCartNum; }
    public void setLastCartNum(int lastCartNum) { this.lastCartNum = lastCartNum; }
    /** The count the cart and menu rows show and their + / − change is the line's count too. */
    public int getShopNum() { return count; }
    public void setShopNum(int shopNum) { this.count = shopNum; }
    public int getMinBuyNum() { return minBuyNum; }
    public void setMinBuyNum(int minBuyNum) { this.minBuyNum = minBuyNum; }
    public int getStock() { return stock; }
    public void setStock(int stock) { this.stock = stock; }
    public Integer getPointStatus() { return pointStatus; }
    public void setPointStatus(Integer pointStatus) { this.pointStatus = pointStatus; }
    public int getConfirmType() { return confirmType; }
    public void setConfirmType(int confirmType) { this.confirmType = confirmType; }
    public Integer getStockState() { return stockState; }
    public void setStockState(Integer stockState) { this.stockState = stockState; }
    public Integer getAdjustFlag() { return adjustFlag; }
    public void setAdjustFlag(Integer adjustFlag) { this.adjustFlag = adjustFlag; }
    public Integer getSpecType() { return specType; }
    public void setSpecType(Integer specType) { this.specType = specType; }
    public int getGoodsType() { return goodsType; }
    public void setGoodsType(int goodsType) { this.goodsType = goodsType; }
    public Integer getCommodityType() { return commodityType; }
    public void setCommodityType(Integer commodityType) { this.commodityType = commodityType; }
    public int getCombinationFlag() { return combinationFlag; }
    public void setCombinationFlag(int combinationFlag) { this.combinationFlag = combinationFlag; }
    public Integer getDiscountMode() { return discountMode; }
    public void setDiscountMode(Integer discountMode) { this.discountMode = discountMode; }
    public Integer getDiscountThreshold() { return discountThreshold; }
    public void setDiscountThreshold(Integer discountThreshold) { this.discountThreshold = discountThreshold; }
    public Integer getDiscountCount() { return discountCount; }
    public void setDiscountCount(Integer discountCount) { this.discountCount = discountCount; }
    public String getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(String discountPrice) { this.discountPrice = discountPrice; }
    public String getDiscount() { return discount; }
    public void setDiscount(String discount) { this.discount = discount; }
    public float getDiscountRate() { return discountRate; }
    public void setDiscountRate(float discountRate) { this.discountRate = discountRate; }
    public int getLimitCount() { return limitCount; }
    public void setLimitCount(int limitCount) { this.limitCount = limitCount; }
    public Integer getLimitNum() { return limitNum; }
    public void setLimitNum(Integer limitNum) { this.limitNum = limitNum; }
    public Integer getLimitFlag() { return limitFlag; }
    public void setLimitFlag(Integer limitFlag) { this.limitFlag = limitFlag; }
    public Integer getPackageId() { return packageId; }
    public void setPackageId(Integer packageId) { this.packageId = packageId; }
    public String getPackageInfo() { return packageInfo; }
    public void setPackageInfo(String packageInfo) { this.packageInfo = packageInfo; }
    public String getActivityInfo() { return activityInfo; }
    public void setActivityInfo(String activityInfo) { this.activityInfo = activityInfo; }
    /**
     * A new line returns "0" here, not null, while most String getters in this class return null
     * until set.
     */
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getOldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public String getMemberPrice() { return memberPrice; }
    /**
     * setMemberPrice(null) compiles and resolves to this String overload, since null cannot be
     * passed as a primitive boolean.
     */
    public void setMemberPrice(String memberPrice) { this.memberPrice = memberPrice; }
    public String getMemberOldPrice() { return memberOldPrice; }
    public void setMemberOldPrice(String memberOldPrice) { this.memberOldPrice = memberOldPrice; }
    public BigDecimal getTotalSalePrice() { return totalSalePrice; }
    public void setTotalSalePrice(BigDecimal totalSalePrice) { this.totalSalePrice = totalSalePrice; }
    public String getBoxFee() { return boxFee; }
    public void setBoxFee(String boxFee) { this.boxFee = boxFee; }
    public String getBoxCost() { return boxCost; }
    public void setBoxCost(String boxCost) { this.boxCost = boxCost; }
    public String getPackingFee() { return packingFee; }
    public void setPackingFee(String packingFee) { this.packingFee = packingFee; }
    public float getDeliveryMoney() { return deliveryMoney; }
    public void setDeliveryMoney(float deliveryMoney) { this.deliveryMoney = deliveryMoney; }
    public double getMaterialPrice() { return materialPrice; }
    public void setMaterialPrice(double materialPrice) { this.materialPrice = materialPrice; }
    public String getMaterialIds() { return materialIds; }
    public void setMaterialIds(String materialIds) { this.materialIds = materialIds; }
    public String getMaterialNames() { return materialNames; }
    public void setMaterialNames(String materialNames) { this.materialNames = materialNames; }
    public String getOptionIds() { return optionIds; }
    public void setOptionIds(String optionIds) { this.optionIds = optionIds; }
    public String getOptionNames() { return optionNames; }
    public void setOptionNames(String optionNames) { this.optionNames = optionNames; }
    public int getMaterialType() { return materialType; }
    public void setMaterialType(int materialType) { this.materialType = materialType; }
    public int getMaterialCount() { return materialCount; }
    public void setMaterialCount(int materialCount) { this.materialCount = materialCount; }
    public String getPrimarySpec() { return primarySpec; }
    public void setPrimarySpec(String primarySpec) { this.primarySpec = primarySpec; }
    public String getSecondarySpec() { return secondarySpec; }
    public void setSecondarySpec(String secondarySpec) { this.secondarySpec = secondarySpec; }
    public Integer getMonthSales() { return monthSales; }
    public void setMonthSales(Integer monthSales) { this.monthSales = monthSales; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public int getSaleStatus() { return saleStatus; }
    public void setSaleStatus(int saleStatus) { this.saleStatus = saleStatus; }
    public int getRequiredFlag() { return requiredFlag; }
    public void setRequiredFlag(int requiredFlag) { this.requiredFlag = requiredFlag; }
    public int getRequired() { return required; }
    public void setRequired(int required) { this.required = required; }
    public int getChooseFlag() { return chooseFlag; }
    public void setChooseFlag(int chooseFlag) { this.chooseFlag = chooseFlag; }
    public int getActiveType() { return activeType; }
    public void setActiveType(int activeType) { this.activeType = activeType; }
    public Integer getPromoCount() { return promoCount; }
    public void setPromoCount(Integer promoCount) { this.promoCount = promoCount; }
    public int getPromoType() { return promoType; }
    public void setPromoType(int promoType) { this.promoType = promoType; }
    public int getSignNoSend() { return signNoSend; }
    public void setSignNoSend(int signNoSend) { this.signNoSend = signNoSend; }
    public int getShopTypeTag() { return shopTypeTag; }
    public void setShopTypeTag(int shopTypeTag) { this.shopTypeTag = shopTypeTag; }
    public boolean isMemberPrice() { return isMemberPrice; }
    public void setMemberPrice(boolean isMemberPrice) { this.isMemberPrice = isMemberPrice; }
    public boolean isAvailable() { return isAvailable; }
    public void setAvailable(boolean isAvailable) { this.isAvailable = isAvailable; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    public boolean isSelectable() { return isSelectable; }
    public void setSelectable(boolean isSelectable) { this.isSelectable = isSelectable; }
    public boolean isSelected() { return isChecked; }
    public void setSelected(boolean isSelected) { this.isChecked = isSelected; }
    public boolean getPriceEdited() { return priceEdited; }
    public void setPriceEdited(boolean priceEdited) { this.priceEdited = priceEdited; }
    public boolean getParentChecked() { return parentChecked; }
    public void setParentChecked(boolean parentChecked) { this.parentChecked = parentChecked; }
    public Integer getSelectedSpecId() { return selectedSpecId; }
    public void setSelectedSpecId(Integer selectedSpecId) { this.selectedSpecId = selectedSpecId; }
    public String getSelectedSpecName() { return selectedSpecName; }
    public void setSelectedSpecName(String selectedSpecName) { this.selectedSpecName = selectedSpecName; }
    public String getSelectedSpecPrice() { return selectedSpecPrice; }
    public void setSelectedSpecPrice(String selectedSpecPrice) { this.selectedSpecPrice = selectedSpecPrice; }
    public int getDeliveryType() { return deliveryType; }
    /**
     * Also stores the value into specType; setDeliveryType(2) then setSpecType(4) leaves
     * getDeliveryType at 2 and getSpecType at 4, while the reverse order leaves both at 2.
     */
    public void setDeliveryType(int deliveryType) { this.deliveryType = deliveryType; this.specType = deliveryType; }
    public int getSalesCount() { return salesCount; }
    /**
     * Also overwrites stock: setStock(3) then setSalesCount(8) makes getStock return 8, and a
     * later setStock replaces it again without changing salesCount.
     */
    public void setSalesCount(int salesCount) { this.salesCount = salesCount; this.stock = salesCount; }
    public int getPackagingFee() { return packagingFee; }
    public void setPackagingFee(int packagingFee) { this.packagingFee = packagingFee; }
    public Integer getFollowCount() { return followCount; }
    public void setFollowCount(Integer followCount) { this.followCount = followCount; }
    public Integer getCommentCount() { return commentCount; }
    public void setCommentCount(Integer commentCount) { this.commentCount = commentCount; }
    public Double getDeposit() { return deposit; }
    public void setDeposit(Double deposit) { this.deposit = deposit; }
    public Integer getRatingCount() { return ratingCount; }
    public void setRatingCount(Integer ratingCount) { this.ratingCount = ratingCount; }
    public int getFavoriteCount() { return favoriteCount; }
    public void setFavoriteCount(int favoriteCount) { this.favoriteCount = favoriteCount; }
    public int getOpenStatus() { return openStatus; }
    public void setOpenStatus(int openStatus) { this.openStatus = openStatus; }
    public int getPuncturePasswordErrorCount() { return puncturePasswordErrorCount; }
    public void setPuncturePasswordErrorCount(int puncturePasswordErrorCount) { this.puncturePasswordErrorCount = puncturePasswordErrorCount; }
    public String getFeePrice() { return feePrice; }
    public void setFeePrice(String feePrice) { this.feePrice = feePrice; }
    public String getTotalPriceText() { return totalPriceText; }
    public void setTotalPriceText(String totalPriceText) { this.totalPriceText = totalPriceText; }
    public String getFeeTotalText() { return feeTotalText; }
    public void setFeeTotalText(String feeTotalText) { this.feeTotalText = feeTotalText; }
    public boolean getInRange() { return inRange; }
    public void setInRange(boolean inRange) { this.inRange = inRange; }
    public boolean getOutOfRange() { return outOfRange; }
    public void setOutOfRange(boolean outOfRange) { this.outOfRange = outOfRange; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isSoldOut() { return isSoldOut; }
    public void setSoldOut(boolean isSoldOut) { this.isSoldOut = isSoldOut; }
    public int getDeliverType() { return deliverType; }
    public void setDeliverType(int deliverType) { this.deliverType = deliverType; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Integer getPromotionType() { return promotionType; }
    public void setPromotionType(Integer promotionType) { this.promotionType = promotionType; }
    public int getMinQuantity() { return minQuantity; }
    public void setMinQuantity(int minQuantity) { this.minQuantity = minQuantity; }
    public int getCartQuantity() { return cartQuantity; }
    public void setCartQuantity(int cartQuantity) { this.cartQuantity = cartQuantity; }
    public Integer getMinCount() { return minCount; }
    public void setMinCount(Integer minCount) { this.minCount = minCount; }
    public Integer getMaxCount() { return maxCount; }
    public void setMaxCount(Integer maxCount) { this.maxCount = maxCount; }
    public Integer getPendingMaxCount() { return pendingMaxCount; }
    public void setPendingMaxCount(Integer pendingMaxCount) { this.pendingMaxCount = pendingMaxCount; }
    public String getIdsText() { return idsText; }
    public void setIdsText(String idsText) { this.idsText = idsText; }
    public String getSelectedIdsText() { return selectedIdsText; }
    public void setSelectedIdsText(String selectedIdsText) { this.selectedIdsText = selectedIdsText; }
    /**
     * specIds collects each id passed to addSpecId in call order, keeping duplicates and nulls;
     * the list is created once and never replaced.
     */
    private final List<Integer> specIds = new ArrayList<>();
    /**
     * distance starts at 0.0 and is written only by onCountChanged.
     */
    private double distance;

    // The goods detail's values (ShopCartPresenter) under the names the cart reads: spec, name, price, least count.
    public void addSpecId(Integer specId) { specIds.add(specId); this.specId = specId; }
    /**
     * Stores its argument in distance only; count and the other quantity fields are not changed.
     */
    public void onCountChanged(double distance) { this.distance = distance; }
    /**
     * Writes commodityName, so the value comes back through getCommodityName, not through getName
     * or getGoodsName.
     */
    public void shopName(String shopName) { this.commodityName = shopName; }
    /**
     * Writes salePrice, read back by getSalePrice; price keeps its own value.
     */
    public void displayPrice(String displayPrice) { this.salePrice = displayPrice; }
    /**
     * Writes minBuyNum, read back by getMinBuyNum, with no check against count or stock.
     */
    public void onLoadCountChanged(int minOrder) { this.minBuyNum = minOrder; }
    public void logo(String logo) { this.logo = logo; }
    /**
     * These return the same fields as isChecked and isSelectable, under get-prefixed names.
     */
    public boolean getChecked() { return isChecked; }
    public boolean getSelectable() { return isSelectable; }
}
