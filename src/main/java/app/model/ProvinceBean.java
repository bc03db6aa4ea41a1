/*
 * Holds one province with its cities as children, one level of a region tree. children starts
 * empty, and getChildren returns that same list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private int id;
    private String name;
    private List<CityBean> children = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<CityBean> getChildren() { return children; }
    public void setChildren(List<CityBean> children) { this.children = children; }
}
