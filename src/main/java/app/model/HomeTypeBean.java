/*
 * A home entry with a numeric id and type, a name, an icon and a url. The bean only stores type,
 * and no code here links it to url or icon.
 */
package app.model;

public class HomeTypeBean {
    private int id;
    private int type;
    private String name;
    private String icon;
    private String url;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
