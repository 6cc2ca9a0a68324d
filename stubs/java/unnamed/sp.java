// Stand-in for Compose foundation ColumnKt.columnMeasurePolicy (R8 name).
package unnamed;

public final class sp {
    private sp() {}

    public static up a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        if (arrangement instanceof ng && alignment instanceof bj && composer instanceof tf0) {
            return DefaultStyleHolder.rememberStyle((ng) arrangement, (bj) alignment, (tf0) composer, changed);
        }
        return new up(arrangement, alignment);
    }
}
