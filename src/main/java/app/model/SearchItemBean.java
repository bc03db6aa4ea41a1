/*
 * Wraps a single name string, which stays null until setName is called.
 */
package app.model;

public class SearchItemBean {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
