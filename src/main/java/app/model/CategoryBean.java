/*
 * A category node that can nest: children holds sub-categories of the same type, and homemenu
 * holds a separate list of ClassifyChildBean entries. Besides the JavaBean getters it offers
 * field-named accessors (id(), name_cn(), homemenu()) and getSelected(), each returning the same
 * field as its getter.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import model.ClassifyChildBean;

public class CategoryBean {
    private int id;
    private String name;
    private String name_cn;
    private int count;
    /**
     * The three flags are independent booleans, and nothing here stops more than one being set.
     * setSelected changes only this node, not its children or siblings.
     */
    private boolean isSelected;
    private boolean isMain;
    private boolean isSecond;
    /**
     * Both lists start empty, so a new node returns non-null lists. They are returned live, so
     * edits through a getter change this node.
     */
    private List<CategoryBean> children = new ArrayList<>();
    private List<ClassifyChildBean> homemenu = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getName_cn() { return name_cn; }
    public void setName_cn(String name_cn) { this.name_cn = name_cn; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isMain() { return isMain; }
    public void setMain(boolean isMain) { this.isMain = isMain; }
    public boolean isSecond() { return isSecond; }
    public void setSecond(boolean isSecond) { this.isSecond = isSecond; }
    public List<CategoryBean> getChildren() { return children; }
    public void setChildren(List<CategoryBean> children) { this.children = children; }
    public List<ClassifyChildBean> getHomemenu() { return homemenu; }
    public void setHomemenu(List<ClassifyChildBean> homemenu) { this.homemenu = homemenu; }

    public boolean getSelected() { return isSelected; }
    public int id() { return id; }
    public String name_cn() { return name_cn; }
    public List<ClassifyChildBean> homemenu() { return homemenu; }
}
