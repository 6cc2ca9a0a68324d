// Stand-in for a constant changed-flags value (nothing known changed).
package unnamed;

public final class ScrollConstants {
    private ScrollConstants() {}

    public static final int value = 0;
}
