/*
 * One evaluation tag with its name, count and value, plus selected and latest flags.
 */
package app.model;

public class EvaluateTagItem {
    private String name;
    private int count;
    private int value;
    private boolean selected;
    private boolean latest;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    /**
     * These boolean getters use the get prefix, so Kotlin sees them as the properties selected and
     * latest.
     */
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getLatest() { return latest; }
    public void setLatest(boolean latest) { this.latest = latest; }
}
