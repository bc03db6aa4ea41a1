/*
 * Holds a titled, typed group of spec items whose list starts empty and is reachable under two
 * getter names.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;

public class SpecificationGroup {
    private String title;
    private int type;
    private List<SpecItem> items = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<SpecItem> getItems() { return items; }
    public void setItems(List<SpecItem> items) { this.items = items; }

    /**
     * Returns the same list object as getItems, so setItems changes what both return.
     */
    public List<SpecItem> getSpecList() { return items; }
}
