package bean

/**
 * All three handlers have empty bodies; calls to them have no effect.
 */
class CounterSink {
    fun onFirstCount(amount: Int?){}
    fun onSecondCount(amount: Int?){}
    fun onThirdCount(amount: Int?){}

}
