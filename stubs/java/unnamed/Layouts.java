// Stand-in for Compose foundation Row and Box measure policy factories.
package unnamed;

public final class Layouts {
    public static t91 boxPolicy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }

    // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    public static uv1 box(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }
    public static uv1 a(Object arrangement, Object alignment, UiComposer composer, int changed) { return new uv1(arrangement, alignment); }

    private Layouts() {}
}
