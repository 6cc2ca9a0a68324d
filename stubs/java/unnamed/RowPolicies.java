// Stand-in for Compose foundation RowKt.rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static uv1 rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }
    public static uv1 measurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }
    /**
     * Ignores composer; Compose remembers the policy instead of rebuilding it.
     */
    public static uv1 rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }

    private RowPolicies() {}
}
