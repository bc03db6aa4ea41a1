/*
 * Wraps a sequence so that it can hand out an iterator only once.
 */
package app.sequence

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {

    private val sourceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet clears the source atomically, so the second call, even from another thread,
        // gets null and throws.
        val sequence =
            sourceRef.getAndSet(null)
                ?: throw IllegalStateException(
                    "This sequence can be consumed only once."
                )
        return sequence.iterator()
    }
}
