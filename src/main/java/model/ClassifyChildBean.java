/*
 * A menu item with a value and a pid; the title accessors read and write the inherited name, so
 * title and name are one value.
 */
package model;

public class ClassifyChildBean extends app.model.HomeMenuItem{
    private String value;
    private int pid;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }

    public String getTitle() { return getName(); }
    public void setTitle(String title) { setName(title); }
}
