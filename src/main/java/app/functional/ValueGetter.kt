/*
 * A value producer that can also be invoked as a function with no arguments; get returns the
 * value.
 */
package app.functional

interface ValueGetter<out V> : ValueProducer<V>, () -> V {
    fun get(): V
}
