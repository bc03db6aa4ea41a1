/*
 * Holds one membership plan, filled by its setters and read back through its getters, with no
 * checks or arithmetic. All money values (price, salePrice, cardMoney and payPrice) are kept as
 * text. A caller must parse them before comparing or summing, and one that was never set reads as
 * null.
 */
package app.model;

/** A membership plan: a pack of count red-packet cards of cardMoney each, valid validDays days, sold at payPrice. */
public class MemberBeen {
    private int memberId;
    private String price;
    /**
     * count and validDays are plain ints and read 0 until set, so a plan with neither set reports
     * zero cards valid for zero days.
     */
    private int count;
    private String salePrice;
    private int validDays;
    /**
     * Starts false on a new instance, and its reader is getSelected rather than isSelected.
     */
    private boolean selected;
    private String cardNum;
    private String cardMoney;
    private String explain;
    private String payPrice;

    public int getMemberId() { return memberId; }
    public void setMemberId(int memberId) { this.memberId = memberId; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getSalePrice() { return salePrice; }
    public void setSalePrice(String salePrice) { this.salePrice = salePrice; }
    public int getValidDays() { return validDays; }
    public void setValidDays(int validDays) { this.validDays = validDays; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public String getCardNum() { return cardNum; }
    public void setCardNum(String cardNum) { this.cardNum = cardNum; }
    public String getCardMoney() { return cardMoney; }
    public void setCardMoney(String cardMoney) { this.cardMoney = cardMoney; }
    public String getExplain() { return explain; }
    public void setExplain(String explain) { this.explain = explain; }
    public String getPayPrice() { return payPrice; }
    public void setPayPrice(String payPrice) { this.payPrice = payPrice; }
}
