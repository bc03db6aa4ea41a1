/*
 * Holds a list of orders with a total count and a loadStatus code. total is stored apart from the
 * list, so it need not equal list.size(). Both ints start at 0 and the list starts empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean {
    private int loadStatus;
    private int total;
    private List<OrderItem> list = new ArrayList<>();

    public int getLoadStatus() { return loadStatus; }
    public void setLoadStatus(int loadStatus) { this.loadStatus = loadStatus; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<OrderItem> getList() { return list; }
    public void setList(List<OrderItem> list) { this.list = list; }
}
