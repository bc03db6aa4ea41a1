/*
 * Ties one shop, by int id, to its contact phone, its address text and a list of coupons. It also
 * holds a flag for whether a coupon has been picked. coupons starts as null, not as an empty list.
 */
package app.model;

import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen;
import java.util.List;

public class OrderShopCouponBeen {
    private int shopId;
    private String contactPhone;
    private String addressText;
    /**
     * Defaults to false, and nothing here keeps it in step with the coupons list, so the caller
     * updates it whenever a pick changes.
     */
    private boolean isCouponSelected;
    private List<ConfirmOrderDetailsCouponBeen> coupons;

    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getContactPhone() { return contactPhone; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public String getAddressText() { return addressText; }
    public void setAddressText(String addressText) { this.addressText = addressText; }
    public boolean isCouponSelected() { return isCouponSelected; }
    public void setCouponSelected(boolean isCouponSelected) { this.isCouponSelected = isCouponSelected; }
    public List<ConfirmOrderDetailsCouponBeen> getCoupons() { return coupons; }
    public void setCoupons(List<ConfirmOrderDetailsCouponBeen> coupons) { this.coupons = coupons; }
}
