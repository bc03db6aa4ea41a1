/*
 * Mutable holder for one picker entry: label text, value, an icon resource id and selected and
 * enabled flags, all set and read through plain accessors.
 */
package app.model.evaluate;

public class PhotoPickerConfig {
    private String text;
    private String value;
    private int addIconRes;
    private boolean selected;
    private boolean enabled;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getAddIconRes() { return addIconRes; }
    public void setAddIconRes(int addIconRes) { this.addIconRes = addIconRes; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /**
     * Returns the same field as getSelected; isEnabled likewise mirrors getEnabled.
     */
    public boolean isSelected() { return selected; }
    public boolean isEnabled() { return enabled; }
}
