/*
 * Holds a list of ShopProduct together with a name, an int type and a showTip flag.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;

public class ShopGroup {
    private String name;
    private int type;
    private boolean showTip;
    private List<ShopProduct> shops = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean getShowTip() { return showTip; }
    public void setShowTip(boolean showTip) { this.showTip = showTip; }
    public List<ShopProduct> getShops() { return shops; }
    public void setShops(List<ShopProduct> shops) { this.shops = shops; }

    /**
     * getTitle/setTitle and getProducts/setProducts are second names for name and shops. So
     * setTitle("A") makes getName() return "A", and both list getters hand out the same list.
     */
    public String getTitle() { return name; }
    public void setTitle(String title) { this.name = title; }
    public List<ShopProduct> getProducts() { return shops; }
    public void setProducts(List<ShopProduct> products) { this.shops = products; }
}
