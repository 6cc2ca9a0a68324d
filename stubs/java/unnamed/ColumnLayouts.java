// Stand-in for Compose foundation ColumnKt.columnMeasurePolicy (another name).
package unnamed;

public final class ColumnLayouts {
    public static up policy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new up(arrangement, alignment); }

    private ColumnLayouts() {}
}
