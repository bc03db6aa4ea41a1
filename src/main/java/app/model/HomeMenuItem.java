/*
 * A home menu entry whose id is a String, not an int as in HomeTypeBean, so the two ids do not
 * compare directly.
 */
package app.model;

public class HomeMenuItem {
    private String id;
    private String name;
    private String iconUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
}
