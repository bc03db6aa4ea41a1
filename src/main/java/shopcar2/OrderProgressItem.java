/*
 * Carries one order progress entry: a type and status number, the order status, time text, reject
 * reason and remark, and whether a reminder can be sent. Every field is set and read as given,
 * with no parsing or checks.
 */
package shopcar2;

public class OrderProgressItem {
    private int itemType;
    private int status;
    private int orderStatus;
    private String time;
    private String timeConsuming;
    private String rejectReason;
    private String rejectRemark;
    private boolean canRemind;

    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    /**
     * The time and time-consuming values stay text, so any formatting is up to whoever fills them
     * in.
     */
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getTimeConsuming() { return timeConsuming; }
    public void setTimeConsuming(String timeConsuming) { this.timeConsuming = timeConsuming; }
    public String getRejectReason() { return rejectReason; }
    public void setRejectReason(String rejectReason) { this.rejectReason = rejectReason; }
    public String getRejectRemark() { return rejectRemark; }
    public void setRejectRemark(String rejectRemark) { this.rejectRemark = rejectRemark; }
    /**
     * The boolean getter is named getCanRemind rather than isCanRemind, so bean tools that look
     * for is-prefixed readers won't find it.
     */
    public boolean getCanRemind() { return canRemind; }
    public void setCanRemind(boolean canRemind) { this.canRemind = canRemind; }
}
