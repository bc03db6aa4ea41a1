package shopcar2;

/** One full-reduction tier of a coupon. */
public class CouponDiscount {
    private String threshold;
    private String reduction;

    public String getThreshold() { return threshold; }
    public void setThreshold(String threshold) { this.threshold = threshold; }
    public String getReduction() { return reduction; }
    public void setReduction(String reduction) { this.reduction = reduction; }
}
