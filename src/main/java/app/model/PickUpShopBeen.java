/*
 * Describes one shop to pick up from: its id and names, its address, two phone fields, coupon and
 * payment text, distance, pickup time and coordinates. Every field except shopId is a String, so
 * nothing is parsed or checked here.
 */
package app.model;

public class PickUpShopBeen {
    private int shopId;
    private String shopName;
    private String addressName;
    private String addressText;
    /**
     * contactPhone and phone are separate values with no rule tying them together; neither is
     * filled from the other.
     */
    private String contactPhone;
    private String phone;
    private String couponText;
    /**
     * payType is free text rather than a numeric code, so any test against it is a string
     * comparison.
     */
    private String payType;
    private String distance;
    private String pickTime;
    /**
     * Coordinates are text, so turning them into numbers needs Double.parseDouble or similar,
     * which throws on null or on non-numeric text; for example "22.54" becomes 22.54.
     */
    private String latitude;
    private String longitude;

    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getAddressName() { return addressName; }
    public void setAddressName(String addressName) { this.addressName = addressName; }
    public String getAddressText() { return addressText; }
    public void setAddressText(String addressText) { this.addressText = addressText; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCouponText() { return couponText; }
    public void setCouponText(String couponText) { this.couponText = couponText; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getPickTime() { return pickTime; }
    public void setPickTime(String pickTime) { this.pickTime = pickTime; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
