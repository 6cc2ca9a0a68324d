// Stand-in for Compose foundation BoxMeasurePolicy: children stacked, each placed by its alignment.
package unnamed;

import java.util.List;

public class LayoutPolicy extends BoxMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final Object boxAlignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.boxAlignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(SpanFactory scope, List list, long c) {
        int maxW = Constraints4.maxWidth(c), maxH = Constraints4.maxHeight(c);
        long child = propagateMinConstraints ? c : Constraints4.create(0, maxW, 0, maxH);
        int n = list.size();
        MeasuredPlaceable[] ps = new MeasuredPlaceable[n];
        int w = Constraints4.minWidth(c), h = Constraints4.minHeight(c);
        for (int i = 0; i < n; i++) {
            // Every child is measured once with the same constraints; Compose's BoxMeasurePolicy
            // measures matchParentSize children afterwards, at the box's final size.
            ps[i] = BoxLayout.measure(list.get(i), child);
            w = Math.max(w, ps[i].width);
            h = Math.max(h, ps[i].height);
        }
        int bw = Constraints4.constrainWidth(c, w), bh = Constraints4.constrainHeight(c, h);
        return new Icons.Scope.Result(bw, bh, null, new ValueTransform() {
            @Override
            public Object invoke(Object scope) {
                for (MeasuredPlaceable p : ps) {
                    // Each child takes the box's alignment; in Compose a child's Modifier.align
                    // overrides it.
                    p.placeAt(BoxLayout.align(boxAlignment, bw - p.width, true), BoxLayout.align(boxAlignment, bh - p.height, false));
                }
                return null;
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutPolicy && java.util.Objects.equals(((LayoutPolicy) o).boxAlignment, boxAlignment)
                && ((LayoutPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(boxAlignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
