/*
 * Holds a nullable list of CounterSink coupons, null until assigned.
 */
package bean

class ItemGroupBean {
    var items:List<CounterSink>? = null
}
