// Stand-in for Compose foundation BoxMeasurePolicy (R8 name; the leaf the Box factories return).
package unnamed;

public class t91 extends LayoutPolicy {
    public t91(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
