/*
 * Holds the refund view of one order: the order, refunded and discount amounts, the reason and
 * description text, the shop phone and a list of progress steps. The amounts are strings, so they
 * are shown exactly as given and must be parsed before any arithmetic.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {
    private String orderNo;
    /**
     * refundStatus is a raw int that reads 0 until set, and its codes are not defined in this
     * class.
     */
    private int refundStatus;
    private String orderAmount;
    private String refundAmount;
    private String discountAmount;
    private String reason;
    /**
     * images is a single String rather than a list, so splitting it into separate pictures happens
     * outside this class.
     */
    private String images;
    private String description;
    private String shopPhone;
    /**
     * Starts as an empty list, so getProgress on a new object never returns null. setProgress
     * stores whatever it is given, including null. The getter hands back that same list, so a
     * caller's edits change this bean.
     */
    private List<RefundItem> progress = new ArrayList<>();

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public int getRefundStatus() { return refundStatus; }
    public void setRefundStatus(int refundStatus) { this.refundStatus = refundStatus; }
    public String getOrderAmount() { return orderAmount; }
    public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
    public String getRefundAmount() { return refundAmount; }
    public void setRefundAmount(String refundAmount) { this.refundAmount = refundAmount; }
    public String getDiscountAmount() { return discountAmount; }
    public void setDiscountAmount(String discountAmount) { this.discountAmount = discountAmount; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getShopPhone() { return shopPhone; }
    public void setShopPhone(String shopPhone) { this.shopPhone = shopPhone; }
    public List<RefundItem> getProgress() { return progress; }
    public void setProgress(List<RefundItem> progress) { this.progress = progress; }
}
