/*
 * Returns one fixed sentinel time and ignores the given source.
 */
package unnamed;

public final class UnsetTimes {
    // Long.MIN_VALUE + 1
    public static long unsetTime(TimeSource source) {
        return -9223372036854775807L;
    }
}
