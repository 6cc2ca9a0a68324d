// Stand-in for Compose foundation RowKt.rowMeasurePolicy (another name).
package unnamed;

public final class Backdrops {
    public static uv1 box(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }

    private Backdrops() {}
}
