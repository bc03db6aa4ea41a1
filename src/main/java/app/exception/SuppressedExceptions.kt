package app.exception

import java.lang.reflect.Method
import random.RandomBase
import random.ThreadLocalRandomSource

/**
 * Helpers for suppressed exceptions and the default random source on the JVM.
 */
internal open class SuppressedExceptions {
    /** Returns a new [ThreadLocalRandomSource]. */
    open fun createStackTraceCollector(): RandomBase = ThreadLocalRandomSource()

    /**
     * Appends the specified exception as a suppressed exception for this exception.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the lookup found no addSuppressed method; otherwise calls it
        // reflectively on cause.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /** Holds the reflectively looked-up `Throwable.addSuppressed` method. */
    private object SuppressedMethodHolder {
        /**
         * Null when Throwable exposes no public one-argument addSuppressed method.
         */
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var foundGetSuppressed: Method? = null
            var foundAddSuppressed: Method? = null
            for (it in methods) {
                if (it.name == "getSuppressed") {
                    foundGetSuppressed = it
                } else if (it.name == "addSuppressed" &&
                        it.parameterTypes.single() == Throwable::class.java) {
                    foundAddSuppressed = it
                }

                // Stop scanning once both names are found; only addSuppressed is kept.
                if (foundAddSuppressed != null && foundGetSuppressed != null) {
                    break
                }
            }
            addSuppressedMethod = foundAddSuppressed
        }
    }

}
