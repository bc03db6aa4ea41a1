/*
 * Computes the last value a stepped progression from first toward last actually reaches. A
 * floor-style modulo keeps remainders in the range 0 until the divisor even for negative inputs,
 * and a zero step throws.
 */
package app.exception

public fun mod3Diff(a: Int, b: Int, c: Int): Int = floorMod(floorMod(a, c) - floorMod(b, c), c)

public fun mod3DiffLong(a: Long, b: Long, c: Long): Long = floorModLong(floorModLong(a, c) - floorModLong(b, c), c)

public fun coerceStep(first: Int, last: Int, step: Int): Int = when {
    // For first 0, last 10, step 3: mod3Diff(10, 0, 3) is 1, so the result is 9, the last term of
    // 0, 3, 6, 9.
    step > 0 -> if (first >= last) last else last - mod3Diff(last, first, step)
    // For first 10, last 0, step -3: mod3Diff(10, 0, 3) is 1, giving 1, the last term of 10, 7, 4,
    // 1.
    step < 0 -> if (first <= last) last else last + mod3Diff(first, last, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

public fun coerceStepLong(first: Long, last: Long, step: Long): Long = when {
    step > 0 -> if (first >= last) last else last - mod3DiffLong(last, first, step)
    step < 0 -> if (first <= last) last else last + mod3DiffLong(first, last, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

public fun floorMod(x: Int, y: Int): Int {
    val mod = x % y
    // shift a negative remainder up by the divisor
    return if (mod < 0) {
        // For x -7 and y 3 the remainder is -1, so this returns 2.
        mod + y
    } else {
        mod
    }
}

public fun floorModLong(x: Long, y: Long): Long {
    val mod = x % y
    // shift a negative remainder up by the divisor
    return if (mod < 0L) {
        mod + y
    } else {
        mod
    }
}
