/*
 * Holds one delivery time choice: a timestamp, a label and fee text, a type number, and four
 * separate flags for ASAP, checked, selected and enabled.
 */
package shopcar2;

public class SendTimeItem {
    private long timestamp;
    private String label;
    private String fee;
    private int type;
    private boolean isAsap;
    /**
     * Checked, selected and enabled are independent fields; nothing here keeps them in step, so
     * callers decide which one they read.
     */
    private boolean isChecked;
    private boolean isSelected;
    private boolean isEnabled;

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getFee() { return fee; }
    public void setFee(String fee) { this.fee = fee; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isAsap() { return isAsap; }
    public void setAsap(boolean isAsap) { this.isAsap = isAsap; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isEnabled() { return isEnabled; }
    public void setEnabled(boolean isEnabled) { this.isEnabled = isEnabled; }

    /**
     * getTime reads the same timestamp field as getTimestamp, so both always agree.
     */
    public long getTime() { return timestamp; }
}
