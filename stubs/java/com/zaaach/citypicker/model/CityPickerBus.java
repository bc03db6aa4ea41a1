// Replaces com.zaaach.citypicker.model.CityPickerBus of the city picker library (not on Maven Central): the event a
// city pick posts, with the chosen city's name and id.
package com.zaaach.citypicker.model;

public class CityPickerBus {
  private final String cityName;
  private final String cityId;

  public CityPickerBus(String cityName, String cityId) {
    this.cityName = cityName;
    this.cityId = cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCityId() {
    return cityId;
  }
}
