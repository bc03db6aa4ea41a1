/*
 * An order-confirmation summary: total and reduced amounts as text, a self-pick flag, and the
 * detail lines.
 */
package app.model;

import com.welsavik.e_life.been.json.ConfirmOrderDetailsBeen;
import java.util.List;

public class ConfirmOrderBeen {
    private String totalAmount;
    private String reducedAmount;
    private boolean isSelfPick;
    /**
     * Unlike the other list fields in these beans, detailList has no initial value.
     * getDetailList() returns null until setDetailList runs, so a loop over it must handle that
     * case.
     */
    private List<ConfirmOrderDetailsBeen> detailList;

    public String getTotalAmount() { return totalAmount; }
    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }
    public String getReducedAmount() { return reducedAmount; }
    public void setReducedAmount(String reducedAmount) { this.reducedAmount = reducedAmount; }
    public boolean isSelfPick() { return isSelfPick; }
    public void setSelfPick(boolean isSelfPick) { this.isSelfPick = isSelfPick; }
    public List<ConfirmOrderDetailsBeen> getDetailList() { return detailList; }
    public void setDetailList(List<ConfirmOrderDetailsBeen> detailList) { this.detailList = detailList; }
}
