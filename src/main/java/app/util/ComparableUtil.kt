package app.util

/** Null-safe comparison: null sorts before any non-null value. */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(item1: T?, item2: T?): Int {
    // The same instance, or both null, counts as equal.
    if (item1 === item2) return 0
    if (item1 == null) return -1
    if (item2 == null) return 1
    // Throws ClassCastException if the two values are not comparable with each other.
    return (item1 as Comparable<Any>).compareTo(item2)
}
