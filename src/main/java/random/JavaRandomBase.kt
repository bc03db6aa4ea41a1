/*
 * Implements nextInt2 over a java.util.Random that each subclass supplies.
 */
package random

import java.util.Random

internal abstract class JavaRandomBase : RandomBase() {
    override fun nextInt2(): Int {
        return random.nextInt()
    }

    abstract val random: Random
}
