// Stand-in for Compose foundation WindowInsets.only(sides) padded by Modifier.windowInsetsPadding: pads its
// content by the insets' chosen sides (WindowInsetsSides bits: 8/2 left in Ltr/Rtl, 4/1 right, 16 top, 32 bottom).
package unnamed;

public class InsetsPadding extends SourceKey {
    public final InsetsValue insets;
    public final int sides;

    public InsetsPadding(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public LayoutNodeBase f() {
        Node n = new Node();
        n.spec = this;
        return n;
    }

    @Override
    public void g(LayoutNodeBase node) {
        ((Node) node).spec = this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsPadding && ((InsetsPadding) o).insets == insets && ((InsetsPadding) o).sides == sides;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(insets) * 31 + sides;
    }

    // Reads the insets (px) when measured, so later insets apply on the next layout.
    static final class Node extends InsetNode {
        InsetsPadding spec;

        @Override
        public Icons.Scope.Result measure(Icons.Scope scope, Icons.Layer child, long c) {
            float d = scope.getDensity();
            boolean rtl = scope.getLayoutDirection() == Listener.Rtl;
            int s = spec.sides;
            InsetsValue v = spec.insets;
            left = (s & (rtl ? 2 : 8)) != 0 ? v.left / d : 0f;
            right = (s & (rtl ? 1 : 4)) != 0 ? v.right / d : 0f;
            top = (s & 16) != 0 ? v.top / d : 0f;
            bottom = (s & 32) != 0 ? v.bottom / d : 0f;
            directional = false;
            return super.measure(scope, child, c);
        }
    }
}
