/*
 * Minimal iterable contract whose iterator operator enables for-in loops.
 */
package app.sequence

interface Sequence<out T> {
    operator fun iterator(): Iterator<T>
}
