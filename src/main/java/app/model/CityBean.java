package app.model;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private int id;
    private String name;
    private List<DistrictBean> districts = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<DistrictBean> getDistricts() { return districts; }
    public void setDistricts(List<DistrictBean> districts) { this.districts = districts; }
}
