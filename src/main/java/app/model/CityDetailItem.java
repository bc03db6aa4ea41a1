package app.model;

/**
 * A selectable place with id, name and coordinates. latitude and longitude are text, so map or
 * distance code must parse them, and an unset one is null.
 */
public class CityDetailItem {
    private int id;
    private String name;
    private String latitude;
    private String longitude;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean isSelected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
}
