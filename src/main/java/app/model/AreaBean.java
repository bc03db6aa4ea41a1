package app.model;

import java.util.ArrayList;
import java.util.List;

public class AreaBean {
    private int id;
    private String name;
    private boolean isSelected;
    private List<ProvinceBean> provinces = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public List<ProvinceBean> getProvinces() { return provinces; }
    public void setProvinces(List<ProvinceBean> provinces) { this.provinces = provinces; }
}
