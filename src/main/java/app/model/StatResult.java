/*
 * Pairs a total, held as text, with a list of CouponBean entries. The list starts empty and is
 * returned by reference.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class StatResult {
    private String total;
    private List<CouponBean> items = new ArrayList<>();

    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public List<CouponBean> getItems() { return items; }
    public void setItems(List<CouponBean> items) { this.items = items; }
}
