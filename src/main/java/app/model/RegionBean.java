/*
 * Holds a region's id, name and count. count is an int that defaults to 0, so an unset count
 * cannot be told apart from a real zero.
 */
package app.model;

public class RegionBean {
    private int id;
    private String name;
    private int count;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
