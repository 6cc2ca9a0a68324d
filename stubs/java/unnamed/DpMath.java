// Stand-in for Compose UI Dp equals-impl0 comparison.
package unnamed;

public final class DpMath {
}
