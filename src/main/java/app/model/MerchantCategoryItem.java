/*
 * Carries one business category with three independent flags: selected, main and secondary.
 * Nothing here stops more than one of them being true at once, so any rule between the flags is
 * kept by the caller.
 */
package app.model;

/** A business category in the merchant application. */
public class MerchantCategoryItem {
    private int id;
    private String name;
    private boolean isSelected;
    private boolean isMain;
    private boolean isSecondary;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isMain() { return isMain; }
    public void setMain(boolean isMain) { this.isMain = isMain; }
    public boolean isSecondary() { return isSecondary; }
    public void setSecondary(boolean isSecondary) { this.isSecondary = isSecondary; }
}
