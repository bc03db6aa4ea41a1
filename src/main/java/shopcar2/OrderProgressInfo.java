/*
 * Holds an order's status number with the progress entries for it. The list starts empty, and the
 * setter keeps the caller's list itself rather than a copy.
 */
package shopcar2;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressInfo {
    private int orderStatus;
    private List<OrderProgressItem> progressList = new ArrayList<>();

    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public List<OrderProgressItem> getProgressList() { return progressList; }
    public void setProgressList(List<OrderProgressItem> progressList) { this.progressList = progressList; }
}
