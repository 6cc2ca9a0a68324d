// Stand-in for Compose foundation RowKt.rowMeasurePolicy (R8 name).
package unnamed;

public final class tv1 {
    public static uv1 a(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new uv1(horizontalArrangement, verticalAlignment);
    }

    private tv1() {}
}
