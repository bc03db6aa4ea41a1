/*
 * Middle level of the area tree: a city whose children are DistrictBean entries, which
 * AreaSorter.sortStreets reorders in place by id.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private int id;
    private String name;
    /**
     * Starts empty, so getChildren() is non-null on a new city.
     */
    private List<DistrictBean> children = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<DistrictBean> getChildren() { return children; }
    public void setChildren(List<DistrictBean> children) { this.children = children; }
}
