/*
 * Holds one coupon or coupon activity as mutable state for list display, with get/set pairs plus a
 * second set of short read-only accessors over the same fields. Implementing the
 * BaseRecyclerViewAdapterHelper MultiItemEntity interface lets a multi-type adapter call
 * getItemType to pick the row layout. No value is computed on read: each accessor returns its
 * field as stored, so codes such as status and actionType hold only what the caller set.
 */
package shopcar2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** A coupon or coupon activity: itemType 0 member coupon, 1 full-reduction, 2 plain; status 1 unused, 2 used, 3 expired; actionType 1 claim, 2 buy, 3 exchange. */
public class CouponItem implements MultiItemEntity {
    private int activityId;
    private int minusId;
    private int shopId;
    private String shopName;
    private String couponName;
    /**
     * couponType, type and itemType are three separate ints; setting one leaves the others
     * unchanged.
     */
    private int couponType;
    private int type;
    /**
     * An item never given setItemType reports 0 to the adapter, because getItemType returns this
     * field as stored.
     */
    private int itemType;
    /**
     * money and faceValue are texts while amount, thresholdAmount and lowerLimit are floats; none
     * is parsed from or derived from another here.
     */
    private String money;
    private float amount;
    private float thresholdAmount;
    private int thresholdType;
    private float lowerLimit;
    private String faceValue;
    private String giveValue;
    private String useRule;
    /**
     * The time fields are kept as text with no parsing, so ordering them or checking expiry is
     * left to callers; dayDiff is stored as given.
     */
    private String startTime;
    private String endTime;
    private String longStartTime;
    private String expireTime;
    private int dayDiff;
    /**
     * status, canGet and actionType are plain ints that read 0 until set, a value none of the
     * codes listed above matches.
     */
    private int status;
    private int canGet;
    private int haveNum;
    private int actionType;
    private int targetType;
    private int memberOnly;
    private boolean longTerm;
    private boolean isDisabled;
    /**
     * discounts starts as an empty list, so getDiscounts returns an empty list, not null, until
     * setDiscounts replaces it; the getter hands out the stored list itself.
     */
    private List<CouponDiscount> discounts = new ArrayList<>();

    public int getActivityId() { return activityId; }
    public void setActivityId(int activityId) { this.activityId = activityId; }
    public int getMinusId() { return minusId; }
    public void setMinusId(int minusId) { this.minusId = minusId; }
    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getShopName() { return shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }
    public String getCouponName() { return couponName; }
    public void setCouponName(String couponName) { this.couponName = couponName; }
    public int getCouponType() { return couponType; }
    public void setCouponType(int couponType) { this.couponType = couponType; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    /**
     * This is also the MultiItemEntity method the adapter calls to choose a row view type.
     */
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public float getThresholdAmount() { return thresholdAmount; }
    public void setThresholdAmount(float thresholdAmount) { this.thresholdAmount = thresholdAmount; }
    public int getThresholdType() { return thresholdType; }
    public void setThresholdType(int thresholdType) { this.thresholdType = thresholdType; }
    public float getLowerLimit() { return lowerLimit; }
    public void setLowerLimit(float lowerLimit) { this.lowerLimit = lowerLimit; }
    public String getFaceValue() { return faceValue; }
    public void setFaceValue(String faceValue) { this.faceValue = faceValue; }
    public String getGiveValue() { return giveValue; }
    public void setGiveValue(String giveValue) { this.giveValue = giveValue; }
    public String getUseRule() { return useRule; }
    public void setUseRule(String useRule) { this.useRule = useRule; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getLongStartTime() { return longStartTime; }
    public void setLongStartTime(String longStartTime) { this.longStartTime = longStartTime; }
    public String getExpireTime() { return expireTime; }
    public void setExpireTime(String expireTime) { this.expireTime = expireTime; }
    public int getDayDiff() { return dayDiff; }
    public void setDayDiff(int dayDiff) { this.dayDiff = dayDiff; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getCanGet() { return canGet; }
    public void setCanGet(int canGet) { this.canGet = canGet; }
    public int getHaveNum() { return haveNum; }
    public void setHaveNum(int haveNum) { this.haveNum = haveNum; }
    public int getActionType() { return actionType; }
    public void setActionType(int actionType) { this.actionType = actionType; }
    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public int getMemberOnly() { return memberOnly; }
    public void setMemberOnly(int memberOnly) { this.memberOnly = memberOnly; }
    public boolean getLongTerm() { return longTerm; }
    public void setLongTerm(boolean longTerm) { this.longTerm = longTerm; }
    /**
     * isDisabled is a stored flag only; nothing here sets it from status or expireTime.
     */
    public boolean isDisabled() { return isDisabled; }
    public void setDisabled(boolean isDisabled) { this.isDisabled = isDisabled; }
    public List<CouponDiscount> getDiscounts() { return discounts; }
    public void setDiscounts(List<CouponDiscount> discounts) { this.discounts = discounts; }

    /**
     * These short accessors read the same fields as the getters above and have no setters, so
     * writes still go through the set methods; for example setMoney("5") makes both getMoney() and
     * money() return "5".
     */
    public String couponName() { return couponName; }
    public String money() { return money; }
    public int haveNum() { return haveNum; }
    public String startTime() { return startTime; }
    public String endTime() { return endTime; }
    public String longStartTime() { return longStartTime; }
    public int couponType() { return couponType; }
    public int dayDiff() { return dayDiff; }
    public int status() { return status; }
    public String expireTime() { return expireTime; }
    public String useRule() { return useRule; }
    public int canGet() { return canGet; }
    /**
     * Returns longTerm, the same value getLongTerm gives.
     */
    public boolean isLongTerm() { return longTerm; }
    public String faceValue() { return faceValue; }
    public int actionType() { return actionType; }
    public String giveValue() { return giveValue; }
    public float lowerLimit() { return lowerLimit; }
}
