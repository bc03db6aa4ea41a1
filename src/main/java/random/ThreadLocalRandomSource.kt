/*
 * Gives each thread its own java.util.Random, created on that thread's first access, and exposes
 * it as the random source.
 */
package random

import java.util.Random

internal class ThreadLocalRandomSource : JavaRandomBase() {
    private val implStorage: ThreadLocalRandomHolder = ThreadLocalRandomHolder()
    override val random: Random
        get() = implStorage.get()

    internal class ThreadLocalRandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
