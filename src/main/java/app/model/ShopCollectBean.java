/*
 * Holds the details of one shop: pictures, star rating, address, phone, coordinates, delivery
 * figures, follow and membership flags, opening hours, notice text and images, several picture
 * fields and an HTML description. It does no work of its own, and every getter returns the stored
 * value as it is. Most values are strings, but deliveryFee is a float and sendingFee a double, so
 * the two fees carry different rounding. The two list fields start empty, and their getters return
 * the stored list itself.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectBean {
    private String shopName;
    /**
     * shopPictures and bigImage are each one String; unlike noticeImages, neither is a list.
     */
    private String shopPictures;
    private String bigImage;
    /**
     * star is text, not a number, so ratings need parsing before sorting or averaging; compared as
     * strings, "4.5" sorts after "10".
     */
    private String star;
    private String address;
    private String phone;
    /**
     * Coordinates are strings, and Double.parseDouble throws on null or on non-numeric text, so
     * each use has to handle both cases.
     */
    private String latitude;
    private String longitude;
    private String deliveryTime;
    private String distance;
    private String sales;
    /**
     * A float holds 0.1 only approximately. Widened to double it becomes 0.10000000149011612, so a
     * sum that mixes it with sendingFee carries that error.
     */
    private float deliveryFee;
    private double sendingFee;
    private boolean isFollow;
    private boolean isMember;
    /**
     * memberNum and exchangeNum are plain ints that start at 0, and nothing here relates them to
     * isMember.
     */
    private int memberNum;
    private int exchangeNum;
    /**
     * businessStatus is a raw int code with no values defined here, and 0 is also what an unset
     * instance reports.
     */
    private int businessStatus;
    /**
     * Booleans default to false, so a bean built without these set reads as not followed, not a
     * member, outside the delivery area and without self pickup.
     */
    private boolean isInDeliveryArea;
    /**
     * Both lists start empty rather than null, but setActiveList and setNoticeImages store null if
     * given it.
     */
    private List<String> activeList = new ArrayList<>();
    /**
     * Opening hours are two separate strings, so any check of whether the shop is open now has to
     * parse both itself.
     */
    private String workStartTime;
    private String workEndTime;
    private String productFindPrimary;
    private String productFindSecondary;
    private String shopNotice;
    private boolean selfPick;
    private List<String> noticeImages = new ArrayList<>();
    private String bankPic;
    private String juridicalPersonPic;
    private String legalEntandLeanPic;
    /**
     * storeHtml holds markup as plain text and is stored and returned unchanged.
     */
    private String storeHtml;

    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopPictures() { return shopPictures; }
    public void setShopPictures(String shopPictures) { this.shopPictures = shopPictures; }
    public String getBigImage() { return bigImage; }
    public void setBigImage(String bigImage) { this.bigImage = bigImage; }
    public String getStar() { return star; }
    public void setStar(String star) { this.star = star; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getDeliveryTime() { return deliveryTime; }
    public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getSales() { return sales; }
    public void setSales(String sales) { this.sales = sales; }
    public float getDeliveryFee() { return deliveryFee; }
    public void setDeliveryFee(float deliveryFee) { this.deliveryFee = deliveryFee; }
    public double getSendingFee() { return sendingFee; }
    public void setSendingFee(double sendingFee) { this.sendingFee = sendingFee; }
    public boolean isFollow() { return isFollow; }
    public void setFollow(boolean isFollow) { this.isFollow = isFollow; }
    public boolean isMember() { return isMember; }
    public void setMember(boolean isMember) { this.isMember = isMember; }
    public int getMemberNum() { return memberNum; }
    public void setMemberNum(int memberNum) { this.memberNum = memberNum; }
    public int getExchangeNum() { return exchangeNum; }
    public void setExchangeNum(int exchangeNum) { this.exchangeNum = exchangeNum; }
    public int getBusinessStatus() { return businessStatus; }
    public void setBusinessStatus(int businessStatus) { this.businessStatus = businessStatus; }
    public boolean isInDeliveryArea() { return isInDeliveryArea; }
    public void setInDeliveryArea(boolean isInDeliveryArea) { this.isInDeliveryArea = isInDeliveryArea; }
    public List<String> getActiveList() { return activeList; }
    public void setActiveList(List<String> activeList) { this.activeList = activeList; }
    public String getWorkStartTime() { return workStartTime; }
    public void setWorkStartTime(String workStartTime) { this.workStartTime = workStartTime; }
    public String getWorkEndTime() { return workEndTime; }
    public void setWorkEndTime(String workEndTime) { this.workEndTime = workEndTime; }
    public String getProductFindPrimary() { return productFindPrimary; }
    public void setProductFindPrimary(String productFindPrimary) { this.productFindPrimary = productFindPrimary; }
    public String getProductFindSecondary() { return productFindSecondary; }
    public void setProductFindSecondary(String productFindSecondary) { this.productFindSecondary = productFindSecondary; }
    public String getShopNotice() { return shopNotice; }
    public void setShopNotice(String shopNotice) { this.shopNotice = shopNotice; }
    public boolean getSelfPick() { return selfPick; }
    public void setSelfPick(boolean selfPick) { this.selfPick = selfPick; }
    public List<String> getNoticeImages() { return noticeImages; }
    public void setNoticeImages(List<String> noticeImages) { this.noticeImages = noticeImages; }
    public String getBankPic() { return bankPic; }
    public void setBankPic(String bankPic) { this.bankPic = bankPic; }
    public String getJuridicalPersonPic() { return juridicalPersonPic; }
    public void setJuridicalPersonPic(String juridicalPersonPic) { this.juridicalPersonPic = juridicalPersonPic; }
    public String getLegalEntandLeanPic() { return legalEntandLeanPic; }
    public void setLegalEntandLeanPic(String legalEntandLeanPic) { this.legalEntandLeanPic = legalEntandLeanPic; }
    public String getStoreHtml() { return storeHtml; }
    public void setStoreHtml(String storeHtml) { this.storeHtml = storeHtml; }
}
