/*
 * Carries the review index, the shop id and a reason text. The index is a bare int defaulting to
 * 0, which is none of the three listed states.
 */
package app.model;

/** Review state of the merchant application: examineResultIndex 1 pending, 2 approved, 3 rejected. */
public class ExamineResultBean {
    private int examineResultIndex;
    private int shopId;
    private String reason;

    public int getExamineResultIndex() { return examineResultIndex; }
    public void setExamineResultIndex(int examineResultIndex) { this.examineResultIndex = examineResultIndex; }
    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
