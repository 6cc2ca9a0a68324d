/*
 * Layout modifier node that keeps a child's size between a minimum and a maximum computed from the
 * line metrics of a resolved text style. G0 resolves the style and a typeface, and H0 clears them.
 * Several callbacks set dirty, so the bounds are only recomputed inside ensureResolved or e, just
 * before they are used. C, p and e all clamp into minWidth..maxWidth, and -1 from updateBounds
 * means that side has no limit.
 */
package unnamed;

public final class ComposeLayoutNode extends xb1 implements ft, IntrinsicMeasurePolicy, ContactListener {

    public ae2 baseStyle;

    public boolean reverseLayout;

    public int maxLines;

    /**
     * True while the bounds may be stale; only updateBounds, through its two callers, clears it,
     * and H0 resets it.
     */
    public boolean dirty;

    /**
     * Can be -1 after updateBounds. ensureResolved raises any negative minimum to 0 and turns a
     * maximum of -1 into Integer.MAX_VALUE.
     */
    public int minWidth;

    public int maxWidth;

    public ae2 resolvedStyle;

    public TypefaceHolder textLayout;

    @Override
    public final int C(w71 scope, o91 measurable, int size) {
        // Recomputes the bounds if dirty and normalizes the -1 sentinels before the comparison
        // below.
        ensureResolved(scope);
        int min = this.minWidth;
        int max = this.maxWidth;
        // Equal bounds fix the size, so the measurable is not asked.
        if (min == max) {
            return min;
        }
        int measured = measurable.X(size);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        if (measured < lower) {
            measured = lower;
        }
        // Clamp example: with bounds 40..120, a measured 30 becomes 40 and a measured 150 becomes
        // 120.
        return measured > upper ? upper : measured;
    }

    @Override
    public final boolean D0() {
        return false;
    }

    @Override
    public final void G0() {
        CachingFontLoader cachingFontLoader = (CachingFontLoader) ContentFactory.r(this, lt.k);
        this.resolvedStyle = StateFactory.u(this.baseStyle, LayoutNodeUtils.K(this).C);
        h92 fontFamily = getResolvedStyle().a.f;
        x90 fontWeight = getResolvedStyle().a.c;
        // A missing weight falls back to x90.f, a missing style to 0 and missing synthesis to
        // 65535 before the typeface lookup.
        if (fontWeight == null) {
            fontWeight = x90.f;
        }
        v90 fontStyle = getResolvedStyle().a.d;
        int style = fontStyle != null ? fontStyle.a : 0;
        w90 synthesis = getResolvedStyle().a.e;
        this.textLayout = cachingFontLoader.resolveTypeface(fontFamily, fontWeight, style, synthesis != null ? synthesis.a : 65535);
        LayoutNodeUtils.E(this, new hh0(this, (byte) 0));
        // The next measure or intrinsic query recomputes the bounds against the newly resolved
        // style.
        this.dirty = true;
    }

    @Override
    public final void H0() {
        this.resolvedStyle = null;
        this.textLayout = null;
        this.dirty = false;
    }

    @Override
    public final void J() {
        // The hh0 update is issued only when a typeface exists, which is not the case after H0.
        if (this.textLayout != null) {
            LayoutNodeUtils.E(this, new hh0(this, (byte) 1));
        }
        this.dirty = true;
        ThrowableUtils.O(this);
    }

    public final void updateBounds(SpanFactory scope, ae2 style, h90 fontResolver) {
        kd2 lineMetrics = lb2.b(style, scope, fontResolver, 3, true).d;
        float first = lineMetrics.g(0);
        float second = lineMetrics.g(1);
        float third = lineMetrics.g(2);
        int minLineCount = this.reverseLayout ? 1 : 0;
        int maxLineCount = this.maxLines;
        this.minWidth = ComposeUtils.r(first, second, third, minLineCount, 1);
        this.maxWidth = ComposeUtils.r(first, second, third, maxLineCount, Integer.MAX_VALUE);
    }

    public final void ensureResolved(w71 scope) {
        if (this.dirty) {
            updateBounds(scope, getResolvedStyle(), (h90) ContentFactory.r(this, lt.k));
            this.dirty = false;
        }
        int min = this.minWidth;
        if (min < 0) {
            min = 0;
        }
        this.minWidth = min;
        int max = this.maxWidth;
        // A maximum of -1 becomes Integer.MAX_VALUE, so the upper clamp never cuts a measured
        // size.
        this.maxWidth = max == -1 ? Integer.MAX_VALUE : max;
    }

    public final ae2 getResolvedStyle() {
        ae2 style = this.resolvedStyle;
        if (style != null) {
            return style;
        }
        // Only G0 and x0 set the style, so calling this before them or after H0 throws.
        throw ErrnoFormatter.A("Resolved style is not set.");
    }

    @Override
    public final void a() {
        this.dirty = true;
        ThrowableUtils.O(this);
    }

    @Override
    public final int p(w71 scope, o91 measurable, int size) {
        ensureResolved(scope);
        int min = this.minWidth;
        int max = this.maxWidth;
        if (min == max) {
            // Unlike C this returns max, but both values are equal here, so the result is the
            // same.
            return max;
        }
        int measured = measurable.f(size);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        if (measured < lower) {
            measured = lower;
        }
        return measured > upper ? upper : measured;
    }

    @Override
    public final u91 e(SpanFactory scope, o91 measurable, long constraints) {
        // Unlike C and p, this path does not normalize the bounds, so the checks below read -1 as
        // unbounded and keep the constraint's own value.
        if (this.dirty) {
            updateBounds(scope, getResolvedStyle(), (h90) ContentFactory.r(this, lt.k));
            this.dirty = false;
        }
        int minSize = yt.i(constraints);
        int min = this.minWidth;
        if (min != -1) {
            // A set minimum replaces the lower constraint after MathUtils.g with the constraint's
            // yt.i and yt.g values; the maximum is handled the same way for the upper bound.
            minSize = MathUtils.g(min, yt.i(constraints), yt.g(constraints));
        }
        int max = this.maxWidth;
        vo1 placeable = measurable.e(yt.a(constraints, 0, 0, minSize, max != -1 ? MathUtils.g(max, yt.i(constraints), yt.g(constraints)) : yt.g(constraints), 3));
        int width = placeable.d;
        int height = placeable.e;
        // The layout uses the child's measured width and height and places it through q5.
        return scope.buildLayout(width, height, Alignment2.d, new q5(placeable, (byte) 3));
    }

    @Override
    public final void x0() {
        // Re-resolves the style from baseStyle and LayoutNodeUtils.K(this).C, then marks dirty and
        // calls ThrowableUtils.O so the bounds are recomputed.
        this.resolvedStyle = StateFactory.u(this.baseStyle, LayoutNodeUtils.K(this).C);
        this.dirty = true;
        ThrowableUtils.O(this);
    }
}
