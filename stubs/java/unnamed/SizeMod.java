// Stand-in for Compose foundation SizeElement, FillElement and WrapContentElement: a layout
// modifier that sets the size (dp bounds, a fraction of the incoming maximum, or the child's own
// size aligned inside the incoming minimum).
package unnamed;

public final class SizeMod extends SourceKey implements ScrollElement, UiModifier, Modifier {
    static final float NONE = Float.NaN;
    final float minW, maxW, minH, maxH, fillW, fillH;
    final boolean enforceIncoming;
    final BiasAlign wrap;

    SizeMod(float minW, float maxW, float minH, float maxH, float fillW, float fillH, boolean enforceIncoming, BiasAlign wrap) {
        this.minW = minW;
        this.maxW = maxW;
        this.minH = minH;
        this.maxH = maxH;
        this.fillW = fillW;
        this.fillH = fillH;
        this.enforceIncoming = enforceIncoming;
        this.wrap = wrap;
    }

    static SizeMod size(float minW, float maxW, float minH, float maxH, boolean enforce) {
        return new SizeMod(minW, maxW, minH, maxH, NONE, NONE, enforce, null);
    }

    static SizeMod fill(float w, float h) {
        return new SizeMod(NONE, NONE, NONE, NONE, w, h, true, null);
    }

    static SizeMod wrap(BiasAlign align, boolean unbounded) {
        return new SizeMod(NONE, NONE, NONE, NONE, NONE, NONE, !unbounded, align);
    }

    @Override
    public LayoutNodeBase create() {
        Node n = new Node();
        n.spec = this;
        return n;
    }

    @Override
    public void update(LayoutNodeBase node) {
        ((Node) node).spec = this;
    }

    float[] key() {
        return new float[] {minW, maxW, minH, maxH, fillW, fillH, enforceIncoming ? 1 : 0};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeMod && java.util.Arrays.equals(key(), ((SizeMod) o).key()) && java.util.Objects.equals(wrap, ((SizeMod) o).wrap);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(key()) * 31 + java.util.Objects.hashCode(wrap);
    }

    static int px(float dp, float density, int dflt) {
        if (Float.isNaN(dp)) return dflt;
        if (Float.isInfinite(dp)) return Integer.MAX_VALUE;
        return Math.max(0, Math.round(dp * density));
    }

    public static final class Node extends LayoutNodeBase {
        SizeMod spec;

        public Icons.Scope.Result measure(Icons.Scope scope, Icons.Layer child, long c) {
            SizeMod s = spec;
            float d = scope.getDensity();
            int cMinW = Constraints4.minWidth(c), cMaxW = Constraints4.maxWidth(c);
            int cMinH = Constraints4.minHeight(c), cMaxH = Constraints4.maxHeight(c);
            long inner;
            if (s.wrap != null) {
                inner = Constraints4.create(0, s.enforceIncoming ? cMaxW : Integer.MAX_VALUE, 0, s.enforceIncoming ? cMaxH : Integer.MAX_VALUE);
            } else if (!Float.isNaN(s.fillW) || !Float.isNaN(s.fillH)) {
                int minW = cMinW, maxW = cMaxW, minH = cMinH, maxH = cMaxH;
                if (!Float.isNaN(s.fillW) && cMaxW != Integer.MAX_VALUE) {
                    minW = maxW = Math.max(cMinW, Math.min(cMaxW, Math.round(cMaxW * s.fillW)));
                }
                if (!Float.isNaN(s.fillH) && cMaxH != Integer.MAX_VALUE) {
                    minH = maxH = Math.max(cMinH, Math.min(cMaxH, Math.round(cMaxH * s.fillH)));
                }
                inner = Constraints4.create(minW, maxW, minH, maxH);
            } else {
                // Without enforceIncoming an unspecified bound becomes 0 or unbounded here,
                // whereas Compose's SizeNode keeps the incoming bound, moved only as far as the
                // specified opposite bound requires.
                int minW = px(s.minW, d, 0), maxW = px(s.maxW, d, Integer.MAX_VALUE);
                int minH = px(s.minH, d, 0), maxH = px(s.maxH, d, Integer.MAX_VALUE);
                if (s.enforceIncoming) {
                    minW = clamp(Float.isNaN(s.minW) ? cMinW : minW, cMinW, cMaxW);
                    maxW = clamp(Float.isNaN(s.maxW) ? cMaxW : maxW, cMinW, cMaxW);
                    minH = clamp(Float.isNaN(s.minH) ? cMinH : minH, cMinH, cMaxH);
                    maxH = clamp(Float.isNaN(s.maxH) ? cMaxH : maxH, cMinH, cMaxH);
                }
                inner = Constraints4.create(Math.min(minW, maxW), maxW, Math.min(minH, maxH), maxH);
            }
            child.measure(inner);
            int w = child.width, h = child.height;
            int x = 0, y = 0;
            if (s.wrap != null) {
                int ow = Math.max(cMinW, Math.min(w, cMaxW)), oh = Math.max(cMinH, Math.min(h, cMaxH));
                long off = s.wrap.align(((long) w << 32) | (h & 0xffffffffL), ((long) ow << 32) | (oh & 0xffffffffL), scope.getLayoutDirection());
                x = (int) (off >> 32);
                y = (int) off;
                w = ow;
                h = oh;
            }
            int px = x, py = y;
            return new Icons.Scope.Result(w, h, null, new ValueTransform() {
                @Override
                public Object invoke(Object placementScope) {
                    child.placeAt(px, py);
                    return Unit.INSTANCE;
                }
            });
        }

        static int clamp(int v, int lo, int hi) {
            return Math.max(lo, Math.min(hi, v));
        }
    }
}
