/*
 * Data holder for one coupon activity's rules, with a getter and setter per field. The two lists
 * start empty and weekDays starts as an empty string, while the other strings start as null until
 * a setter fills them.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/** Usage rules of one coupon activity (ActiveUseRuleActivity). type 1 claim, 2 full-reduction, 3 full-gift, 4/5 portion discount, 6 buy/claim; timeType 0 daily hours, 1 weekdays. */
public class ActiveRuleBean {
    private int type;
    /**
     * Starts empty. setCoexistTypes replaces the whole list, so a list fetched earlier no longer
     * belongs to the bean after that call.
     */
    private List<String> coexistTypes = new ArrayList<>();
    private String startDate;
    private String endDate;
    private int validateDay;
    /**
     * Threshold tiers, read for type 2 (reduce) and type 3 (gift). Like coexistTypes, it starts
     * empty until replaced.
     */
    private List<DiscountRule> discountRules = new ArrayList<>();
    /**
     * Chooses how the time fields are read: 0 uses couponStartTime and couponEndTime as daily
     * hours, and 1 uses weekDays.
     */
    private int timeType;
    private String couponStartTime;
    private String couponEndTime;
    /**
     * Defaults to an empty string rather than null, so reading it on a fresh bean does not return
     * null.
     */
    private String weekDays = "";
    private int discountType;
    private int giveOutNum;
    private int buyType;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<String> getCoexistTypes() { return coexistTypes; }
    public void setCoexistTypes(List<String> coexistTypes) { this.coexistTypes = coexistTypes; }
    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public int getValidateDay() { return validateDay; }
    public void setValidateDay(int validateDay) { this.validateDay = validateDay; }
    public List<DiscountRule> getDiscountRules() { return discountRules; }
    public void setDiscountRules(List<DiscountRule> discountRules) { this.discountRules = discountRules; }
    public int getTimeType() { return timeType; }
    public void setTimeType(int timeType) { this.timeType = timeType; }
    public String getCouponStartTime() { return couponStartTime; }
    public void setCouponStartTime(String couponStartTime) { this.couponStartTime = couponStartTime; }
    public String getCouponEndTime() { return couponEndTime; }
    public void setCouponEndTime(String couponEndTime) { this.couponEndTime = couponEndTime; }
    public String getWeekDays() { return weekDays; }
    public void setWeekDays(String weekDays) { this.weekDays = weekDays; }
    public int getDiscountType() { return discountType; }
    public void setDiscountType(int discountType) { this.discountType = discountType; }
    public int getGiveOutNum() { return giveOutNum; }
    public void setGiveOutNum(int giveOutNum) { this.giveOutNum = giveOutNum; }
    public int getBuyType() { return buyType; }
    public void setBuyType(int buyType) { this.buyType = buyType; }

    /** One threshold tier: reduce for type 2, gift for type 3. */
    public static class DiscountRule {
        /**
         * Threshold, reduce and gift are stored as text rather than numbers, so whoever reads them
         * does any parsing and handles its failures.
         */
        private String threshold;
        private String reduce;
        private String gift;

        public String getThreshold() { return threshold; }
        public void setThreshold(String threshold) { this.threshold = threshold; }
        public String getReduce() { return reduce; }
        public void setReduce(String reduce) { this.reduce = reduce; }
        public String getGift() { return gift; }
        public void setGift(String gift) { this.gift = gift; }
    }
}
