/*
 * Draw modifier node that builds a draw result once through its CacheDrawScope, reuses it on later
 * draws, and drops it when density, layout direction, observed reads or a reset change. The
 * constructor registers the node as the scope's cache params, and draw, invalidateDraw and the
 * scope share the scope's drawResult field.
 */
package unnamed;

public final class DrawingNode extends LayoutNodeBase implements ContactListener, DrawModifierNode, BuildDrawCacheParams {
    public ValueTransform drawContent;
    public final CacheDrawScope owner;
    public boolean drawn;

    public DrawingNode(CacheDrawScope cacheDrawScope, ValueTransform valueTransform) {
        this.owner = cacheDrawScope;
        this.drawContent = valueTransform;
        cacheDrawScope.cacheParams = this;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onReset() {
        invalidateDraw();
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDraw();
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // The draw result is built once and cached until invalidated.
        if (!this.drawn) {
            // Cleared before the build so that a result left from an earlier build cannot satisfy
            // the null check below.
            this.owner.drawResult = null;
            LayoutNodeUtils.observeReads(this, new ActionTask2(this, this.owner, (byte) 9));
            if (this.owner.drawResult == null) {
                throw ErrnoFormatter.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // Runs the cached result's payload against this frame's content draw scope.
        SaveStore saveStore = this.owner.drawResult;
        saveStore.getClass();
        ((ValueTransform) saveStore.payload).invoke(contentDrawScope);
    }

    /**
     * Resetting both the flag and the stored result forces the next draw to rebuild, before
     * DrawInvalidation.invalidateDraw is called.
     */
    public final void invalidateDraw() {
        this.drawn = false;
        this.owner.drawResult = null;
        DrawInvalidation.invalidateDraw(this);
    }

    @Override
    public final void invalidateDrawCache() {
        invalidateDraw();
    }

    @Override
    public final Density getDensity() {
        return LayoutNodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return LayoutNodeUtils.toSize(LayoutNodeUtils.requireCoordinator(this, 4).size);
    }

    @Override
    public final Listener getLayoutDirection() {
        return LayoutNodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onDensityChange() {
        invalidateDraw();
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidateDraw();
    }
}
