/*
 * Defines a source of random Ints together with a serializable default instance. The companion
 * forwards each call to an instance built once from
 * SuppressedExceptions().createStackTraceCollector(). It serializes as a marker object that
 * resolves back to the companion.
 */
package random

import java.io.Serializable

abstract class RandomBase {
    /**
     * Returns a random Int.
     */
    abstract fun nextInt2(): Int

    companion object DefaultRandom : RandomBase(), Serializable {
        private val DEFAULT_RANDOM: RandomBase = app.exception.SuppressedExceptions().createStackTraceCollector()

        override fun nextInt2(): Int {
            return DEFAULT_RANDOM.nextInt2()
        }

        /**
         * Java serialization writes SerializedDefaultRandom in place of the companion, and its
         * readResolve returns DefaultRandom, so deserializing keeps the single companion instance.
         */
        private fun writeReplace(): Any {
            return SerializedDefaultRandom
        }

        internal object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any {
                return DefaultRandom
            }
        }
    }
}
