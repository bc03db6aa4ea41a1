/*
 * Converts a sequence to an Iterable or copies its items into collections.
 */
package app.sequence

fun <T> Sequence<T>.asIterable(): Iterable<T> {
    // Every iterator call goes to the sequence, so a once-only sequence throws on its second loop.
    val iterator = object : Iterable<T> {
        override fun iterator(): Iterator<T> {
            return this@asIterable.iterator()
        }
    }
    return iterator
}

/**
 * Adds the items in iteration order and returns the same destination instance.
 */
fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}

fun <T> Sequence<T>.toReadOnlyList(): List<T> {
    // Copies the items into an ArrayList, then into a further list through toList.
    return toMutableList().toList()
}

fun <T> Sequence<T>.toMutableList(): List<T> {
    return toCollection(ArrayList<T>())
}
