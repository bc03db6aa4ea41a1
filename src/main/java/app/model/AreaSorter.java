package app.model;

import java.util.Collections;
import java.util.Comparator;

/** Orders the levels of an area tree by id before they fill the area picker's columns. */
public class AreaSorter {
    public static void sortCities(AreaBean area) {
        Collections.sort(area.getProvinces(), Comparator.comparingInt(ProvinceBean::getId));
    }

    public static void sortDistricts(ProvinceBean province) {
        Collections.sort(province.getCities(), Comparator.comparingInt(CityBean::getId));
    }

    public static void sortStreets(CityBean city) {
        Collections.sort(city.getDistricts(), Comparator.comparingInt(DistrictBean::getId));
    }
}
