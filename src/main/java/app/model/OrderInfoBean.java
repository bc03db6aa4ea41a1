/*
 * Groups a shop's id, name and logo with a list of its products. shopId is a String here, while
 * PickUpShopBeen and OrderShopCouponBeen keep it as an int, so an id passed between them must be
 * converted.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoBean {
    private String shopId;
    private String shopName;
    private String shopLogo;
    /**
     * Empty by default, so iterating a new instance finds nothing instead of failing; the setter
     * accepts null.
     */
    private List<ProductItem> products = new ArrayList<>();

    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getShopLogo() { return shopLogo; }
    public void setShopLogo(String shopLogo) { this.shopLogo = shopLogo; }
    public List<ProductItem> getProducts() { return products; }
    public void setProducts(List<ProductItem> products) { this.products = products; }
}
