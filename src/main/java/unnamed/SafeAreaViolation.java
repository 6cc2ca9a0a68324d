/*
 * Two violation kinds: outside the safe area, or projection overflow.
 */
package unnamed;

public enum SafeAreaViolation {
    OUTSIDE_SAFE,
    PROJECTION_OVERFLOW,
}
