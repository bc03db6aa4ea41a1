/*
 * Holds the account's amounts as text. Each defaults to "0.00", so an account that was never
 * filled reads as zero rather than null. It exposes the fields both through getters and as
 * positional components.
 */
package app.model;

/** The customer's money account. */
public class BalanceBean {
    private int id;
    private int customerId;
    private String totalIncome = "0.00";
    private String totalExpense = "0.00";
    private String frozenMoney = "0.00";
    /**
     * A setter can still store null over the "0.00" default.
     */
    private String balance = "0.00";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCustomerId() { return customerId; }
    public void setCustomerId(int customerId) { this.customerId = customerId; }
    public String getTotalIncome() { return totalIncome; }
    public void setTotalIncome(String totalIncome) { this.totalIncome = totalIncome; }
    public String getTotalExpense() { return totalExpense; }
    public void setTotalExpense(String totalExpense) { this.totalExpense = totalExpense; }
    public String getFrozenMoney() { return frozenMoney; }
    public void setFrozenMoney(String frozenMoney) { this.frozenMoney = frozenMoney; }
    public String getBalance() { return balance; }
    public void setBalance(String balance) { this.balance = balance; }

    // OrderPresenter destructures the account by position; balance stays the sixth component.
    public int component1() { return id; }
    /**
     * Kotlin destructuring binds these componentN methods in order: id, customerId, totalIncome,
     * totalExpense, frozenMoney, balance. Renumbering them shifts what each position receives.
     */
    public int component2() { return customerId; }
    public String component3() { return totalIncome; }
    public String component4() { return totalExpense; }
    public String component5() { return frozenMoney; }
    public String component6() { return balance; }
}
