/*
 * Holds one classification type: its name, id, main flag and child list, each with bean accessors.
 */
package com.welsavik.e_life.been.json;

import java.util.ArrayList;
import java.util.List;
import model.ClassifyChildBean;

public class ClassifyTypeBean {
    private String name;
    private int typeId;
    private boolean isMain;
    /**
     * Starts as an empty list, but setChildren stores whatever list it is given.
     */
    private List<ClassifyChildBean> children = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getTypeId() { return typeId; }
    public void setTypeId(int typeId) { this.typeId = typeId; }
    public boolean isMain() { return isMain; }
    public void setMain(boolean isMain) { this.isMain = isMain; }
    public List<ClassifyChildBean> getChildren() { return children; }
    public void setChildren(List<ClassifyChildBean> children) { this.children = children; }

    /**
     * getTitle and getItems return the same name and list as getName and getChildren, so both
     * pairs read the same state.
     */
    public String getTitle() { return name; }
    public List<ClassifyChildBean> getItems() { return children; }
}
