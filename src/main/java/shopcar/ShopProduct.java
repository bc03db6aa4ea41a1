/*
 * Combines shop fields such as shopId, shopName and businessStatus with item fields such as
 * productName, specText, imageUrl and unit in one object, as plain fields behind getters and
 * setters with no logic between them. Several accessors are second names for one field: getAmount
 * and getTotalPrice share totalPrice, getFee and getDiscountPrice share discountPrice, getChecked
 * and isChecked share isChecked, and getProducts, getBoxFeeItems and getItems share one BoxFeeItem
 * list. Some money values are doubles and others Strings. The *Text Strings are not derived from
 * the numbers here, so a caller that changes price must update priceText itself.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;
import shopcar2.BoxFeeItem;

public class ShopProduct {
    /**
     * A new object has 0 in every int and double field, false in every boolean, null in every
     * String, and empty products and gifts lists.
     */
    private int shopId;
    private String shopName;
    private int businessStatus;
    private int ruleType;
    /**
     * stock is a plain int here, while SpecItem keeps stock as an Integer that may be null.
     */
    private int stock;
    private boolean showProducts;
    private boolean showInvalid;
    /**
     * Fields named isX get isX()/setX() accessors, so by the JavaBeans rule their property name
     * drops the prefix: isShopChosen is read and written as shopChosen.
     */
    private boolean isShopChosen;
    private boolean isDisabled;
    private boolean isChecked;
    private boolean isAvailable;
    private boolean isMustChooseSelected;
    /**
     * allChosen and allSelected are two separate flags, as are the counts selectedCount and
     * checkedCount, and setting one never updates the other.
     */
    private boolean allChosen;
    private boolean allSelected;
    private boolean canCheckout;
    private boolean boxFeeEnabled;
    private boolean noRequiredItem;
    private boolean singlePointNoDelivery;
    /**
     * pickStatus, choiceState, chooseType and requiredType are stored as given. This class checks
     * no range and defines no meaning for their values.
     */
    private int pickStatus;
    private int choiceState;
    private int chooseType;
    private int selectedCount;
    private int checkedCount;
    private int requiredType;
    private int requiredChosen;
    /**
     * One list object sits behind three getter names, so replacing it through setItems also
     * changes what getProducts and getBoxFeeItems return.
     */
    private List<BoxFeeItem> products = new ArrayList<>();
    private List<Gift> gifts = new ArrayList<>();
    /**
     * productName, specText and materialText are separate Strings, and nothing here builds one
     * from the others or from products.
     */
    private String productName;
    private String specText;
    private String materialText;
    private String imageUrl;
    private String subtitle;
    private String remark;
    private String unit;
    /**
     * Doubles hold binary fractions, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. A total
     * built by adding prices should be rounded before it is compared or shown.
     */
    private double price;
    private double discount;
    private double totalPrice;
    private double discountPrice;
    private double sendingFee;
    /**
     * sendingFee and deliveryThreshold are plain doubles, and this class never compares totalPrice
     * against deliveryThreshold.
     */
    private double deliveryThreshold;
    /**
     * These amounts are Strings, unlike price and totalPrice, so a sum that mixes them needs
     * parsing first. A null one makes Double.parseDouble throw NullPointerException, and a blank
     * one makes it throw NumberFormatException.
     */
    private String salePrice;
    private String boxFee;
    private String deliverFee;
    private String newCustomerReduce;
    private String deliverFeeReduce;
    /**
     * Like the other Strings, every *Text field starts null, so a view binding them should expect
     * null until a setter runs.
     */
    private String priceText;
    private String discountPriceText;
    private String deliverFeeText;
    private String boxFeeText;
    private String sendFeeText;
    private String totalPriceText;
    private String giveText;
    private String feeText;
    private String discountText;
    private String couponText;
    private String shippingText;
    private String subtotalText;
    private String totalText;

    /**
     * Accessors store and return values as given, with no copying or checks.
     */
    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public int getBusinessStatus() { return businessStatus; }
    public void setBusinessStatus(int businessStatus) { this.businessStatus = businessStatus; }
    public int getRuleType() { return ruleType; }
    public void setRuleType(int ruleType) { this.ruleType = ruleType; }
    public int getStock() { return stock; }
    public void setStock(int stock) { this.stock = stock; }
    /**
     * Fields without the is prefix use getX even for booleans, so getShowProducts pairs with
     * setShowProducts and gives the property showProducts.
     */
    public boolean getShowProducts() { return showProducts; }
    public void setShowProducts(boolean showProducts) { this.showProducts = showProducts; }
    public boolean getShowInvalid() { return showInvalid; }
    public void setShowInvalid(boolean showInvalid) { this.showInvalid = showInvalid; }
    public boolean isShopChosen() { return isShopChosen; }
    public void setShopChosen(boolean isShopChosen) { this.isShopChosen = isShopChosen; }
    public boolean isDisabled() { return isDisabled; }
    public void setDisabled(boolean isDisabled) { this.isDisabled = isDisabled; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    public boolean isAvailable() { return isAvailable; }
    public void setAvailable(boolean isAvailable) { this.isAvailable = isAvailable; }
    public boolean isMustChooseSelected() { return isMustChooseSelected; }
    public void setMustChooseSelected(boolean isMustChooseSelected) { this.isMustChooseSelected = isMustChooseSelected; }
    public boolean getAllChosen() { return allChosen; }
    public void setAllChosen(boolean allChosen) { this.allChosen = allChosen; }
    public boolean getAllSelected() { return allSelected; }
    public void setAllSelected(boolean allSelected) { this.allSelected = allSelected; }
    public boolean getCanCheckout() { return canCheckout; }
    public void setCanCheckout(boolean canCheckout) { this.canCheckout = canCheckout; }
    public boolean getBoxFeeEnabled() { return boxFeeEnabled; }
    public void setBoxFeeEnabled(boolean boxFeeEnabled) { this.boxFeeEnabled = boxFeeEnabled; }
    public boolean getNoRequiredItem() { return noRequiredItem; }
    public void setNoRequiredItem(boolean noRequiredItem) { this.noRequiredItem = noRequiredItem; }
    public boolean getSinglePointNoDelivery() { return singlePointNoDelivery; }
    public void setSinglePointNoDelivery(boolean singlePointNoDelivery) { this.singlePointNoDelivery = singlePointNoDelivery; }
    public int getPickStatus() { return pickStatus; }
    public void setPickStatus(int pickStatus) { this.pickStatus = pickStatus; }
    public int getChoiceState() { return choiceState; }
    public void setChoiceState(int choiceState) { this.choiceState = choiceState; }
    public int getChooseType() { return chooseType; }
    public void setChooseType(int chooseType) { this.chooseType = chooseType; }
    public int getSelectedCount() { return selectedCount; }
    public void setSelectedCount(int selectedCount) { this.selectedCount = selectedCount; }
    public int getCheckedCount() { return checkedCount; }
    public void setCheckedCount(int checkedCount) { this.checkedCount = checkedCount; }
    public int getRequiredType() { return requiredType; }
    public void setRequiredType(int requiredType) { this.requiredType = requiredType; }
    public int getRequiredChosen() { return requiredChosen; }
    public void setRequiredChosen(int requiredChosen) { this.requiredChosen = requiredChosen; }
    /**
     * Hands out the stored list itself, so adding a BoxFeeItem through any of the three getters
     * adds it to this product.
     */
    public List<BoxFeeItem> getProducts() { return products; }
    public void setProducts(List<BoxFeeItem> products) { this.products = products; }
    public List<Gift> getGifts() { return gifts; }
    public void setGifts(List<Gift> gifts) { this.gifts = gifts; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getSpecText() { return specText; }
    public void setSpecText(String specText) { this.specText = specText; }
    public String getMaterialText() { return materialText; }
    public void setMaterialText(String materialText) { this.materialText = materialText; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getDiscount() { return discount; }
    public void setDiscount(double discount) { this.discount = discount; }
    /**
     * This is a second name for totalPrice: setAmount(12.5) makes getTotalPrice() return 12.5.
     */
    public double getAmount() { return totalPrice; }
    public void setAmount(double amount) { this.totalPrice = amount; }
    /**
     * This is a second name for discountPrice, not for sendingFee or any fee String: setFee(2.0)
     * makes getDiscountPrice() return 2.0.
     */
    public double getFee() { return discountPrice; }
    public void setFee(double fee) { this.discountPrice = fee; }
    public double getTotalPrice() { return totalPrice; }
    public void setTotalPrice(double totalPrice) { this.totalPrice = totalPrice; }
    public double getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(double discountPrice) { this.discountPrice = discountPrice; }
    public double getSendingFee() { return sendingFee; }
    public void setSendingFee(double sendingFee) { this.sendingFee = sendingFee; }
    public double getDeliveryThreshold() { return deliveryThreshold; }
    public void setDeliveryThreshold(double deliveryThreshold) { this.deliveryThreshold = deliveryThreshold; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public String getBoxFee() { return boxFee; }
    public void setBoxFee(String boxFee) { this.boxFee = boxFee; }
    public String getDeliverFee() { return deliverFee; }
    public void setDeliverFee(String deliverFee) { this.deliverFee = deliverFee; }
    public String getNewCustomerReduce() { return newCustomerReduce; }
    public void setNewCustomerReduce(String newCustomerReduce) { this.newCustomerReduce = newCustomerReduce; }
    public String getDeliverFeeReduce() { return deliverFeeReduce; }
    public void setDeliverFeeReduce(String deliverFeeReduce) { this.deliverFeeReduce = deliverFeeReduce; }
    public String getPriceText() { return priceText; }
    public void setPriceText(String priceText) { this.priceText = priceText; }
    public String getDiscountPriceText() { return discountPriceText; }
    public void setDiscountPriceText(String discountPriceText) { this.discountPriceText = discountPriceText; }
    public String getDeliverFeeText() { return deliverFeeText; }
    public void setDeliverFeeText(String deliverFeeText) { this.deliverFeeText = deliverFeeText; }
    public String getBoxFeeText() { return boxFeeText; }
    public void setBoxFeeText(String boxFeeText) { this.boxFeeText = boxFeeText; }
    public String getSendFeeText() { return sendFeeText; }
    public void setSendFeeText(String sendFeeText) { this.sendFeeText = sendFeeText; }
    public String getTotalPriceText() { return totalPriceText; }
    public void setTotalPriceText(String totalPriceText) { this.totalPriceText = totalPriceText; }
    public String getGiveText() { return giveText; }
    public void setGiveText(String giveText) { this.giveText = giveText; }
    public String getFeeText() { return feeText; }
    public void setFeeText(String feeText) { this.feeText = feeText; }
    public String getDiscountText() { return discountText; }
    public void setDiscountText(String discountText) { this.discountText = discountText; }
    public String getCouponText() { return couponText; }
    public void setCouponText(String couponText) { this.couponText = couponText; }
    public String getShippingText() { return shippingText; }
    public void setShippingText(String shippingText) { this.shippingText = shippingText; }
    public String getSubtotalText() { return subtotalText; }
    public void setSubtotalText(String subtotalText) { this.subtotalText = subtotalText; }
    public String getTotalText() { return totalText; }
    public void setTotalText(String totalText) { this.totalText = totalText; }

    /**
     * Reads the same isChecked field as isChecked(), so both always agree, and setChecked writes
     * it for both.
     */
    public boolean getChecked() { return isChecked; }
    public List<BoxFeeItem> getBoxFeeItems() { return products; }
    public void setBoxFeeItems(List<BoxFeeItem> boxFeeItems) { this.products = boxFeeItems; }
    public List<BoxFeeItem> getItems() { return products; }
    public void setItems(List<BoxFeeItem> items) { this.products = items; }

    /**
     * Gift is static, so it can be built without a ShopProduct. It holds only a name and a count,
     * and the count starts at 0.
     */
    public static class Gift {
        private String name;
        private int count;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
    }
}
