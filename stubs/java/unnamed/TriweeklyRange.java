// Stand-in for Compose UI ComposeUiNode under another name: latencyBenchmarkTotals is its Companion.
package unnamed;

public final class TriweeklyRange {
    public static final ps latencyBenchmarkTotals = ps.b;

    private TriweeklyRange() {}
}
