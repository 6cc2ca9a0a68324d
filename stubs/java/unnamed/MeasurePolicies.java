// Stand-in for Compose foundation ColumnKt.columnMeasurePolicy (another name).
package unnamed;

public final class MeasurePolicies {
    public static up alignedPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new up(arrangement, alignment); }

    private MeasurePolicies() {}
}
