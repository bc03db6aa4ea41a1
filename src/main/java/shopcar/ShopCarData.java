/*
 * Keeps two ShopProduct lists, inRangeShops and outOfRangeShops. Both start empty, so the getters
 * return non-null lists until a setter stores null, and the setters keep the caller's list object.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;

public class ShopCarData {
    private List<ShopProduct> inRangeShops = new ArrayList<>();
    private List<ShopProduct> outOfRangeShops = new ArrayList<>();

    public List<ShopProduct> getInRangeShops() { return inRangeShops; }
    public void setInRangeShops(List<ShopProduct> inRangeShops) { this.inRangeShops = inRangeShops; }
    public List<ShopProduct> getOutOfRangeShops() { return outOfRangeShops; }
    public void setOutOfRangeShops(List<ShopProduct> outOfRangeShops) { this.outOfRangeShops = outOfRangeShops; }
}
