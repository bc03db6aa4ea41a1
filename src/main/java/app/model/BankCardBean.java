/*
 * Four fields with plain accessors: id, name, number and time. number and time are kept as text,
 * so digits and any leading zeros stay as received.
 */
package app.model;

/** A bound bank card. */
public class BankCardBean {
    private int id;
    private String name;
    private String number;
    private String time;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
