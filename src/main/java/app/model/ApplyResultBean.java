/*
 * A page of BusinessItem shops with a result code, a total and a load status.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ApplyResultBean {
    private int code;
    private int total;
    private int loadStatus;
    /**
     * Starts empty, so getItems() is non-null until setItems is given null. The list is returned
     * live, not copied.
     */
    private List<BusinessItem> items = new ArrayList<>();

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getLoadStatus() { return loadStatus; }
    public void setLoadStatus(int loadStatus) { this.loadStatus = loadStatus; }
    public List<BusinessItem> getItems() { return items; }
    public void setItems(List<BusinessItem> items) { this.items = items; }

}
