// Stand-in for Compose foundation RowColumnMeasurePolicy: children laid along one axis, spaced by the
// arrangement's spacing, with weights sharing what is left.
package unnamed;

import java.util.List;

public class MeasurePolicy extends AlignedMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final boolean vertical;
    public final Object arrangement;
    public final Object crossAlignment;

    public MeasurePolicy(boolean vertical, Object arrangement, Object crossAlignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public MeasureResult measure(SpanFactory scope, List list, long c) {
        int n = list.size();
        int mainMax = vertical ? Constraints4.maxHeight(c) : Constraints4.maxWidth(c);
        int crossMax = vertical ? Constraints4.maxWidth(c) : Constraints4.maxHeight(c);
        // A scope that is not a Density gives a density of 1 here, so the arrangement's spacing is
        // taken as that many pixels; in Compose the measure scope always carries the real density.
        float density = scope instanceof Density ? ((Density) scope).getDensity() : 1f;
        int gap = Math.round(BoxLayout.spacing(arrangement) * density);
        MeasuredPlaceable[] ps = new MeasuredPlaceable[n];
        float[] weights = new float[n];
        float totalWeight = 0;
        int used = 0, cross = 0;
        for (int i = 0; i < n; i++) {
            weights[i] = BoxLayout.weight(list.get(i));
            totalWeight += weights[i];
        }
        for (int i = 0; i < n; i++) {
            if (weights[i] > 0) continue;
            int left = mainMax == Constraints4.INFINITY ? Constraints4.INFINITY : Math.max(0, mainMax - used);
            ps[i] = BoxLayout.measure(list.get(i), vertical ? Constraints4.create(0, crossMax, 0, left) : Constraints4.create(0, left, 0, crossMax));
            used += main(ps[i]);
            cross = Math.max(cross, cross(ps[i]));
        }
        used += gap * Math.max(0, n - 1);
        if (totalWeight > 0 && mainMax != Constraints4.INFINITY) {
            int rest = Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                if (weights[i] <= 0) continue;
                // Each weighted share is rounded on its own, so the shares need not add up to the
                // rest. With rest 10 and three equal weights, each child gets round(3.33) = 3 and
                // 1 pixel goes unused. Compose's RowColumnMeasurePolicy instead hands such
                // leftover pixels out one at a time to the weighted children.
                int size = Math.round(rest * weights[i] / totalWeight);
                ps[i] = BoxLayout.measure(list.get(i), vertical ? Constraints4.create(0, crossMax, size, size) : Constraints4.create(size, size, 0, crossMax));
                used += main(ps[i]);
                cross = Math.max(cross, cross(ps[i]));
            }
        } else {
            for (int i = 0; i < n; i++) {
                if (ps[i] != null) continue;
                ps[i] = BoxLayout.measure(list.get(i), vertical ? Constraints4.create(0, crossMax, 0, Constraints4.INFINITY) : Constraints4.create(0, Constraints4.INFINITY, 0, crossMax));
                used += main(ps[i]);
                cross = Math.max(cross, cross(ps[i]));
            }
        }
        int w = Constraints4.constrainWidth(c, vertical ? cross : used);
        int h = Constraints4.constrainHeight(c, vertical ? used : cross);
        int mainSize = vertical ? h : w, crossSize = vertical ? w : h;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) sizes[i] = main(ps[i]);
        int[] pos = BoxLayout.arrange(arrangement, mainSize, sizes, gap);
        return new Icons.Scope.Result(w, h, null, new ValueTransform() {
            @Override
            public Object invoke(Object s) {
                for (int i = 0; i < n; i++) {
                    int off = BoxLayout.align(crossAlignment, crossSize - cross(ps[i]), !vertical ? false : true);
                    if (vertical) ps[i].placeAt(off, pos[i]);
                    else ps[i].placeAt(pos[i], off);
                }
                return null;
            }
        });
    }

    private int main(MeasuredPlaceable p) { return vertical ? p.height : p.width; }
    private int cross(MeasuredPlaceable p) { return vertical ? p.width : p.height; }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurePolicy && ((MeasurePolicy) o).vertical == vertical
                && java.util.Objects.equals(((MeasurePolicy) o).arrangement, arrangement)
                && java.util.Objects.equals(((MeasurePolicy) o).crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vertical, arrangement, crossAlignment);
    }
}
