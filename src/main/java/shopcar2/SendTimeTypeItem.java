/*
 * Groups delivery times under one heading text, with a flag for whether the group is expanded. The
 * list starts empty, and the setter keeps the caller's list.
 */
package shopcar2;

import java.util.ArrayList;
import java.util.List;

public class SendTimeTypeItem {
    private String text;
    private boolean isExpanded;
    private List<SendTimeItem> sendTimes = new ArrayList<>();

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isExpanded() { return isExpanded; }
    public void setExpanded(boolean isExpanded) { this.isExpanded = isExpanded; }
    public List<SendTimeItem> getSendTimes() { return sendTimes; }
    public void setSendTimes(List<SendTimeItem> sendTimes) { this.sendTimes = sendTimes; }

    /**
     * isSelected returns the expanded flag, so a group counts as selected exactly when it is
     * expanded.
     */
    public boolean isSelected() { return isExpanded; }
}
