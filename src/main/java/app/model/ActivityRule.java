/*
 * One activity rule: a numeric type, an amount and consume thresholds as text, the goods it names,
 * and its own delivery-fee rules.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ActivityRule {
    private int type;
    private String amount;
    private String consumeCount;
    private String consumeAmount;
    /**
     * Both lists start empty, so their getters return a non-null list on a new rule. The getters
     * hand back the live lists, so callers adding to them change this rule.
     */
    private List<String> goodsNames = new ArrayList<>();
    private List<DeliveryFeeRule> deliveryFeeRules = new ArrayList<>();

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getConsumeCount() { return consumeCount; }
    public void setConsumeCount(String consumeCount) { this.consumeCount = consumeCount; }
    public String getConsumeAmount() { return consumeAmount; }
    public void setConsumeAmount(String consumeAmount) { this.consumeAmount = consumeAmount; }
    public List<String> getGoodsNames() { return goodsNames; }
    public void setGoodsNames(List<String> goodsNames) { this.goodsNames = goodsNames; }
    public List<DeliveryFeeRule> getDeliveryFeeRules() { return deliveryFeeRules; }
    public void setDeliveryFeeRules(List<DeliveryFeeRule> deliveryFeeRules) { this.deliveryFeeRules = deliveryFeeRules; }
}
