/*
 * Groups SpecItem options under an int id and a name. options starts empty, so getOptions is
 * non-null until setOptions(null), and callers edit the stored list itself.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;

public class AttrGroup {
    private int attrId;
    private String attrName;
    private List<SpecItem> options = new ArrayList<>();

    public int getAttrId() { return attrId; }
    public void setAttrId(int attrId) { this.attrId = attrId; }
    public String getAttrName() { return attrName; }
    public void setAttrName(String attrName) { this.attrName = attrName; }
    public List<SpecItem> getOptions() { return options; }
    public void setOptions(List<SpecItem> options) { this.options = options; }
}
