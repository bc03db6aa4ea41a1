package shopcar2;

/** One tier of a coupon: full reduction (reduction) or full gift (giftName). */
public class CouponDiscount {
    private String threshold;
    private String reduction;
    private String giftName;

    public String getThreshold() { return threshold; }
    public void setThreshold(String threshold) { this.threshold = threshold; }
    public String getReduction() { return reduction; }
    public void setReduction(String reduction) { this.reduction = reduction; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
}
