package app.model;

/** The customer's wallet balance. */
public class BalanceBean {
    private String balance;

    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
}
