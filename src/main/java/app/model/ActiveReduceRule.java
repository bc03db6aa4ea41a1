/*
 * One reduction rule as three text values: the amount that triggers it, the value taken off, and a
 * gift name.
 */
package app.model;

public class ActiveReduceRule {
    private String conditionAmount;
    private String reduceValue;
    private String giftName;

    /**
     * Readers use accessors named after the field, with no get prefix.
     */
    public String conditionAmount() { return conditionAmount; }
    public void setConditionAmount(String conditionAmount) { this.conditionAmount = conditionAmount; }
    public String reduceValue() { return reduceValue; }
    public void setReduceValue(String reduceValue) { this.reduceValue = reduceValue; }
    public String giftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
}
