/*
 * Holds one spec or attribute option with its prices as Strings and its selection flags, all as
 * plain fields. Two accessors are second names: isChecked/setChecked read and write isSelected,
 * and getCount returns stock.
 */
package shopcar;

public class SpecItem {
    private int id;
    private String name;
    private String price;
    /**
     * stock is an Integer, so it can be null when unset. getCount then returns null too, and
     * unboxing that into an int throws NullPointerException.
     */
    private Integer stock;
    private int specType;
    private int attrOptionId;
    /**
     * isDefault is an int, not a boolean, so getIsDefault() returns the number as stored, and this
     * class does not say which value marks a default.
     */
    private int isDefault;
    private String specCode;
    private String originalPrice;
    private String memberPrice;
    private String boxFee;
    private String unit;
    private boolean isSelected;
    /**
     * isSingleChoice and isRequired are only stored, and nothing here enforces one choice or a
     * required pick.
     */
    private boolean isSingleChoice;
    private boolean isRequired;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public Integer getStock() { return stock; }
    public void setStock(Integer stock) { this.stock = stock; }
    public int getSpecType() { return specType; }
    public void setSpecType(int specType) { this.specType = specType; }
    public int getAttrOptionId() { return attrOptionId; }
    public void setAttrOptionId(int attrOptionId) { this.attrOptionId = attrOptionId; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public String getSpecCode() { return specCode; }
    public void setSpecCode(String specCode) { this.specCode = specCode; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public String getMemberPrice() { return memberPrice; }
    public void setMemberPrice(String memberPrice) { this.memberPrice = memberPrice; }
    public String getBoxFee() { return boxFee; }
    public void setBoxFee(String boxFee) { this.boxFee = boxFee; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean isSelected) { this.isSelected = isSelected; }
    public boolean isSingleChoice() { return isSingleChoice; }
    public void setSingleChoice(boolean isSingleChoice) { this.isSingleChoice = isSingleChoice; }
    public boolean isRequired() { return isRequired; }
    public void setRequired(boolean isRequired) { this.isRequired = isRequired; }
    /**
     * setChecked(true) makes isSelected() return true, since both go to the same field.
     */
    public boolean isChecked() { return isSelected; }
    public void setChecked(boolean isChecked) { this.isSelected = isChecked; }

    public Integer getCount() { return stock; }
}
