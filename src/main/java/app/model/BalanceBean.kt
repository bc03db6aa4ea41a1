package app.model

/**
 * The customer's money account. Callers destructure it by position: balance must stay the sixth
 * component.
 */
data class BalanceBean(
    var id: Int = 0,
    var customerId: Int = 0,
    var totalIncome: String = "0.00",
    var totalExpense: String = "0.00",
    var frozenMoney: String = "0.00",
    var balance: String = "0.00"
)
