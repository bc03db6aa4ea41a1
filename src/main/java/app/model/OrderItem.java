/*
 * Represents one order in a list of orders: its ids, its status and delivery-type codes, two
 * phones, time strings, a total, a quantity and the item previews in shopItems. status,
 * deliveryType and phoneEnabled are raw ints whose meanings are not given here, and every time and
 * price is plain text. OrderListBean holds a list of these, and each OrderItem in turn owns its
 * own OrderShopItem list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class OrderItem {
    private String orderNo;
    private String shopId;
    private String shopName;
    private int status;
    private int deliveryType;
    private String riderPhone;
    private String shopPhone;
    /**
     * phoneEnabled is an int, not a boolean, so callers test it against a number; it reads 0 until
     * set.
     */
    private int phoneEnabled;
    private String createTime;
    /**
     * expireTime and cancelDeadline are strings here, while OrderBean keeps expireTime as a Long,
     * so code that moves the value between the two must convert it.
     */
    private String expireTime;
    private String cancelDeadline;
    private String totalPrice;
    private int quantity;
    /**
     * Created empty; getShopItems returns the stored list itself, so adding to it changes this
     * order.
     */
    private List<OrderShopItem> shopItems = new ArrayList<>();

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getDeliveryType() { return deliveryType; }
    public void setDeliveryType(int deliveryType) { this.deliveryType = deliveryType; }
    public String getRiderPhone() { return riderPhone; }
    public void setRiderPhone(String riderPhone) { this.riderPhone = riderPhone; }
    public String getShopPhone() { return shopPhone; }
    public void setShopPhone(String shopPhone) { this.shopPhone = shopPhone; }
    public int getPhoneEnabled() { return phoneEnabled; }
    public void setPhoneEnabled(int phoneEnabled) { this.phoneEnabled = phoneEnabled; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getExpireTime() { return expireTime; }
    public void setExpireTime(String expireTime) { this.expireTime = expireTime; }
    public String getCancelDeadline() { return cancelDeadline; }
    public void setCancelDeadline(String cancelDeadline) { this.cancelDeadline = cancelDeadline; }
    public String getTotalPrice() { return totalPrice; }
    public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public List<OrderShopItem> getShopItems() { return shopItems; }
    public void setShopItems(List<OrderShopItem> shopItems) { this.shopItems = shopItems; }
}
