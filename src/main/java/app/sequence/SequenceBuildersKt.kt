/*
 * Builds sequences and limits them to a single pass.
 */
package app.sequence

/**
 * The wrapped iterator can be walked only once, so the sequence is made once-only.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> {
            return this@asSequence
        }
    }.constrainOnce()
}

fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    // Returns an already once-only sequence as it is, to avoid wrapping it twice.
    return if (this is ConsumeOnceSequence<T>) this else ConsumeOnceSequence<T>(this)
}
