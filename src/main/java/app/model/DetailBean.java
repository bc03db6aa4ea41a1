/*
 * Holds a price as text and a member state as an int defaulting to 0.
 */
package app.model;

public class DetailBean {
    private String price;
    private int memberState;

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getMemberState() { return memberState; }
    public void setMemberState(int memberState) { this.memberState = memberState; }
}
