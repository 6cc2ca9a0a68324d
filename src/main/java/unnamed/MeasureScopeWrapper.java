/*
 * SpanFactory whose density conversions, layout building, layout direction and lookahead flag all
 * come straight from the wrapped DensityScope. Construction also keeps the LookaheadHost, reads an
 * ItemStore once from the host's stateProvider, calls RuntimeChecks.verify and creates a fresh
 * Mutex2. None of these take part in the forwarded calls.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeWrapper implements SpanFactory {
    public final LookaheadHost scope;
    public final DensityScope density;
    public final ItemStore lookaheadState;
    public final Mutex2 cache;

    public MeasureScopeWrapper(LookaheadHost host, DensityScope densityScope) {
        this.scope = host;
        this.density = densityScope;
        // The cast requires stateProvider to yield an ItemStore; otherwise construction fails with
        // ClassCastException.
        this.lookaheadState = (ItemStore) host.stateProvider.get();
        RuntimeChecks.verify();
        cache = new Mutex2();
    }

    @Override
    public final float toPxFromUnit(long j) {
        return this.density.toPxFromUnit(j);
    }

    @Override
    public final LayoutResult buildLayoutWith(int i, int i2, Map map, ValueTransform function1, ValueTransform function12) {
        return this.density.buildLayoutWith(i, i2, map, function1, function12);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float toDpFromUnit(long j) {
        return this.density.toDpFromUnit(j);
    }

    @Override
    public final LayoutResult buildLayout(int i, int i2, Map map, ValueTransform function1) {
        return this.density.buildLayout(i, i2, map, function1);
    }

    @Override
    public final Listener getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toUnitFromDp(float f) {
        return this.density.toUnitFromDp(f);
    }

    /**
     * The lookahead state comes from the wrapped density scope, not from the host.
     */
    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.density.toDpFromPx(i);
    }

    @Override
    public final long toUnitFromPx(float f) {
        return this.density.toUnitFromPx(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }
}
