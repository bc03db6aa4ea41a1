/*
 * Wraps a list of BusinessItem entries. items starts empty, and the getter returns that same list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchBean {
    private List<BusinessItem> items = new ArrayList<>();

    public List<BusinessItem> getItems() { return items; }
    public void setItems(List<BusinessItem> items) { this.items = items; }
}
