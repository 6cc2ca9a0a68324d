/*
 * Measures one child with the scroll axis left unbounded and records how far it overflows. The e
 * method clamps the child's size to the incoming maximums and writes the overflow, viewport length
 * and content length into sizeState. It then returns a layout whose nk0 block places the child
 * using that overflow. The intrinsic queries forward the given extent only on the axis where it
 * applies. i0 registers a kx1 pair under a key chosen by vertical.
 */
package unnamed;

/* Layout and semantics node for a container scrolled along one axis. */
public final class AxisFillModifier extends xb1
                             implements lz0, u02 {
    /**
     * True scrolls vertically and false horizontally; every method below reads it.
     */
    public boolean vertical;
    public tx1 sizeState;

    @Override
    public final void i0(d12 config) {
        b12.g(config);
        kx1 axisRange = new kx1(new ox1(this, (byte) 0), new ox1(this, (byte) 1));
        if (this.vertical) {
            c12 key = a12.w;
            to0 property = b12.a[13];
            key.getClass();
            config.a(key, axisRange);
            return;
        }
        c12 key2 = a12.v;
        to0 property2 = b12.a[12];
        key2.getClass();
        config.a(key2, axisRange);
    }

    @Override
    public final int C(w71 scope, o91 measurable, int extent) {
        // Forwards extent when vertical and Integer.MAX_VALUE otherwise; p follows the same rule,
        // while Q and f do the reverse.
        return measurable.X(this.vertical ? extent : Integer.MAX_VALUE);
    }

    @Override
    public final int Q(w71 scope, o91 measurable, int extent) {
        return measurable.M(this.vertical ? Integer.MAX_VALUE : extent);
    }

    @Override
    public final int f(w71 scope, o91 measurable, int extent) {
        return measurable.V(this.vertical ? Integer.MAX_VALUE : extent);
    }

    @Override
    public final int p(w71 scope, o91 measurable, int extent) {
        return measurable.f(this.vertical ? extent : Integer.MAX_VALUE);
    }

    @Override
    public final u91 e(v91 measureScope, o91 measurable, long constraints) {
        BoundsUtils.checkScrollConstraints(constraints, this.vertical ? gk1.Vertical : gk1.Horizontal);
        // The scroll axis gets an unbounded maximum, and the cross axis keeps the parent's maximum
        // (yt.h for width, yt.g for height, as the clamps below use them).
        int maxHeight = this.vertical ? Integer.MAX_VALUE : yt.g(constraints);
        long childConstraints = yt.a(constraints, 0, this.vertical ? yt.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5);
        vo1 placeable = measurable.e(childConstraints);
        int width = placeable.d;
        int maxWidthLimit = yt.h(constraints);
        if (width > maxWidthLimit) {
            width = maxWidthLimit;
        }
        int height = placeable.e;
        int maxHeightLimit = yt.g(constraints);
        if (height > maxHeightLimit) {
            height = maxHeightLimit;
        }
        // Overflow along the axis is the child's size minus the clamped size; a vertical child
        // 1500 tall under a 1000 maximum gives 500.
        int e2 = this.vertical ? placeable.e - height : placeable.d - width;
        tx1 state = this.sizeState;
        dm1 scrollLimit = state.a;
        state.f.h(e2);
        u42 snapshot = rs1.m();
        pa0 observer = snapshot != null ? snapshot.e() : null;
        u42 previous = rs1.p(snapshot);
        try {
            // Lowers a stored value that now exceeds the new overflow, so 700 becomes 500; rs1.t
            // sits in the finally block so it runs even if the clamp throws.
            if (scrollLimit.g() > e2) {
                scrollLimit.h(e2);
            }
        } finally {
            rs1.t(snapshot, previous, observer);
        }
        // b receives the visible length and c the full child length along the axis, and d is set
        // to false on every measure.
        this.sizeState.b.h(this.vertical ? height : width);
        this.sizeState.c.h(this.vertical ? placeable.e : placeable.d);
        this.sizeState.d.setValue(Boolean.FALSE);
        return measureScope.g0(width, height, q40.d, new nk0(this, e2, placeable, (byte) 4));
    }
}
