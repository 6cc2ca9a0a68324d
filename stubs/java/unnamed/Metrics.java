// Stand-in for Compose UI Dp companion / unit helper (uncertain).
package unnamed;

public final class Metrics {
}
