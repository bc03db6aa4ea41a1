package app.model;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private int id;
    private String name;
    private List<CityBean> cities = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<CityBean> getCities() { return cities; }
    public void setCities(List<CityBean> cities) { this.cities = cities; }
}
