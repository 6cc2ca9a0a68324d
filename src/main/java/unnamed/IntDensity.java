/*
 * Declares four methods that each map one int value to another int.
 */
package unnamed;

public interface IntDensity {
    int precedingCursor(int value);

    int followingCursor(int value);

    int precedingCursorBounded(int value);

    int followingCursorBounded(int value);
}
