package numeric;

/**
 * Power-of-two helpers for ring-buffer sizes.
 */
public final class PowerOfTwo {

    private PowerOfTwo() {
    }

    /** The smallest power of two that is at least value (value > 0), e.g. 100 gives 128. */
    public static int roundUp(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
