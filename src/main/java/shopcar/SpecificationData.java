/*
 * Groups a specification's three lists: specs, attribute groups and materials. Each starts as an
 * empty ArrayList, so a getter returns an empty list, not null, until a setter installs another
 * list.
 */
package shopcar;

import java.util.ArrayList;
import java.util.List;

public class SpecificationData {
    private List<SpecItem> specList = new ArrayList<>();
    private List<AttrGroup> attrList = new ArrayList<>();
    private List<MaterialItem> materialList = new ArrayList<>();

    public List<SpecItem> getSpecList() { return specList; }
    /**
     * Each setter keeps the passed list itself and each getter hands back that same list, so
     * changes through either reference show in both; setting null makes the getter return null.
     */
    public void setSpecList(List<SpecItem> specList) { this.specList = specList; }
    public List<AttrGroup> getAttrList() { return attrList; }
    public void setAttrList(List<AttrGroup> attrList) { this.attrList = attrList; }
    public List<MaterialItem> getMaterialList() { return materialList; }
    public void setMaterialList(List<MaterialItem> materialList) { this.materialList = materialList; }
}
