/*
 * Turns a block that takes a receiver and a continuation into a Continuation<Unit> that starts the
 * block only when it is first resumed, and offers a helper to intercept such continuations. Blocks
 * that are compiled suspend lambdas build their own continuation, while other blocks get a
 * two-state wrapper that first runs the block and then passes its result through to completion.
 * The file-level suppression gives access to Kotlin's internal continuation classes. A caller
 * would create the continuation, pass it through intercept so the context's interceptor can
 * dispatch it, and then resume it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineBuilders {

    /**
     * Returns a continuation that has not run block yet; in both fallback branches block only runs
     * on the first call to invokeSuspend.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R, T> createCoroutine(
        block: (R, Continuation<T>) -> Any?,
        receiver: R,
        completion: Continuation<T>,
    ): Continuation<Unit> {
        // Lets debug probes record the new coroutine; the wrappers below complete into the
        // returned continuation, not into completion directly.
        val probeCompletion = probeCoroutineCreated(completion)
        return if (block is BaseContinuationImpl) {
            // Compiled suspend lambdas create their own continuation
            block.create(receiver, probeCompletion)
        } else {
            val context = probeCompletion.context
            // An empty context gets the restricted implementation, any other one the full one
            if (context === EmptyCoroutineContext) {
                object : RestrictedContinuationImpl(probeCompletion) {
                    /**
                     * 0 means the block has not started, 1 means it ran and suspended, and 2 means
                     * it has finished; a third resume hits the else branch.
                     */
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                label = 1
                                // The starting resume normally carries Unit; a failure is rethrown
                                // here, so the block never starts.
                                result.throwOnFailure()
                                // If the block returns a value instead of the suspension marker,
                                // the base implementation completes probeCompletion with it right
                                // away; if it suspends, its later resume arrives at label 1.
                                block.invoke(receiver, this as Continuation<T>)
                            }

                            1 -> {
                                label = 2
                                result.throwOnFailure()
                                // The value the suspended block finally resumed this wrapper with
                                // becomes the coroutine's result.
                                result.getOrNull()
                            }

                            else -> throw IllegalStateException("This coroutine had already completed")
                        }
                }
            } else {
                // The cast is needed because ContinuationImpl takes Continuation<Any?>; passing
                // the context is what lets intercepted() find an interceptor.
                object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? =
                        when (label) {
                            0 -> {
                                label = 1
                                result.throwOnFailure()
                                block.invoke(receiver, this as Continuation<T>)
                            }

                            1 -> {
                                label = 2
                                result.throwOnFailure()
                                result.getOrNull()
                            }

                            else -> throw IllegalStateException("This coroutine had already completed")
                        }
                }
            }
        } as Continuation<Unit>
    }

    /**
     * Only ContinuationImpl instances go through intercepted(); every other continuation is returned as it is.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> intercept(continuation: Continuation<T>): Continuation<T> =
        ((continuation as? ContinuationImpl)?.intercepted() ?: continuation) as Continuation<T>
}
