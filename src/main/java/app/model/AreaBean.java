/*
 * Root of the area tree: children holds ProvinceBean entries, and AreaSorter.sortCities reorders
 * that same list in place by id.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/** A top-level service area with its provinces (the profile area picker). */
public class AreaBean {
    private int id;
    private String name;
    /**
     * A UI flag kept on the data itself. setSelected changes only this area, so clearing other
     * areas is up to the caller.
     */
    private boolean isSelected;
    private List<ProvinceBean> children = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public List<ProvinceBean> getChildren() { return children; }
    public void setChildren(List<ProvinceBean> children) { this.children = children; }
}
