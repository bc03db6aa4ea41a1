/*
 * Describes one step of refund progress: a label, a time held as a raw long, and a showContact
 * flag that starts false. Any formatting of the time happens in the caller.
 */
package app.model;

public class RefundItem {
    private String name;
    private long time;
    private boolean showContact;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public boolean getShowContact() { return showContact; }
    public void setShowContact(boolean showContact) { this.showContact = showContact; }
}
