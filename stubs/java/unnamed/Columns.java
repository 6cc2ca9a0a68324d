// Stand-in for Compose foundation ColumnKt.columnMeasurePolicy.
package unnamed;

public final class Columns {
    /**
     * Makes a new policy on every call. Compose returns a shared default or a remembered one.
     */
    public static up measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new up(arrangement, alignment); }

    private Columns() {}
}
