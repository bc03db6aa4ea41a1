/*
 * Holds one page of address results: the total count and that page's rows. The list starts empty,
 * not null, until setList replaces it.
 */
package calc;

import app.model.AddressInfo;
import java.util.ArrayList;
import java.util.List;

public class OrderPageBean {
    private int total;
    private List<AddressInfo> list = new ArrayList<>();

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<AddressInfo> getList() { return list; }
    public void setList(List<AddressInfo> list) { this.list = list; }
}
