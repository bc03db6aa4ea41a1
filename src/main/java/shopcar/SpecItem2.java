/*
 * Holds one specification entry as plain mutable state, with each field read and written only
 * through its own getter and setter pair and no field derived from another.
 */
package shopcar;

public class SpecItem2 {
    private String title;
    /**
     * specId and stock are boxed, so they read null until set, and unboxing that null into an int
     * throws; unitType is a primitive and reads 0 instead.
     */
    private Integer specId;
    private Integer stock;
    private String name;
    private int unitType;
    private String amount;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Integer getSpecId() { return specId; }
    public void setSpecId(Integer specId) { this.specId = specId; }
    public Integer getStock() { return stock; }
    public void setStock(Integer stock) { this.stock = stock; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getUnitType() { return unitType; }
    public void setUnitType(int unitType) { this.unitType = unitType; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
}
