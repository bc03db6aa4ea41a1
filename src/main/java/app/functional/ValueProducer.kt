/*
 * Specializes Producer for values of V and adds no members.
 */
package app.functional

interface ValueProducer<out V> : Producer<V>
