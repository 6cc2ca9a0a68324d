// Stand-in for Compose TextRange companion (class-init read).
package unnamed;

public final class RangeInfo {
    public static final int marker = 0;
}
