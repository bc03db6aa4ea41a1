/*
 * Checks three helpers. A sequence built from an iterator can be walked once, and coerceStep gives
 * the last element a stepped range reaches. A coroutine from CoroutineBuilders.createCoroutine
 * runs nothing until it is resumed.
 */
package app.sequence

import app.coroutine.CoroutineBuilders
import app.exception.coerceStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/** The stdlib-like helpers: once-only sequences, progression last element, a coroutine that starts on resume. */
class SequenceHelpersTest {

    @Test
    fun iteratorSequenceIsConsumedOnlyOnce() {
        val sequence = listOf(1, 2, 3).iterator().asSequence()
        assertEquals(listOf(1, 2, 3), sequence.toMutableList())
        // The first toMutableList used up the one pass, so asking for an iterator again throws
        // IllegalStateException.
        val second = runCatching { sequence.iterator() }
        assertTrue(second.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun progressionLastElement() {
        // 0, 3, 6, 9 stay within 10, so 9 is last; downwards, 10, 7, 4, 1 give 1; a zero step is
        // rejected.
        assertEquals(9, coerceStep(0, 10, 3))
        assertEquals(1, coerceStep(10, 0, -3))
        assertTrue(runCatching { coerceStep(0, 10, 0) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun coroutineRunsItsBlockOnlyWhenResumed() {
        var runs = 0
        var outcome: Result<String>? = null
        val completion = object : Continuation<String> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<String>) {
                outcome = result
            }
        }
        // The block returns a plain value, not a suspension, and that value is what reaches
        // completion.
        val block: (String, Continuation<String>) -> Any? = { receiver, _ -> runs++; "$receiver!" }
        val coroutine = CoroutineBuilders.createCoroutine(block, "hi", completion)
        assertEquals(0, runs)
        CoroutineBuilders.intercept(coroutine).resume(Unit)
        assertEquals(1, runs)
        assertEquals("hi!", outcome!!.getOrThrow())
    }
}
