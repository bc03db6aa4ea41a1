package app.model;

/** The customer's wallet balance. OrderPresenter destructures it and reads balance in sixth place. */
public class BalanceBean {
    private String balance;

    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }
    public String component6() { return balance; }
}
