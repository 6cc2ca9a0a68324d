// Stand-in for Compose foundation AndroidEdgeEffectOverscrollEffect: pulls the edge glows by what a scroll
// could not use, and releases them.
package unnamed;

import android.widget.EdgeEffect;

public class EdgeEffectController {
    public final EdgeEffectSides sides;
    // The container size (width high, height low, px); the glows pull by fractions of it.
    public long pullState;
    // The first scroll of a gesture has absorbed the glows' stretch.
    public boolean absorbed;
    public final ObservableState redraw = StateFactory.mutableStateOf(0);

    public EdgeEffectController(android.content.Context context) {
        this.sides = new EdgeEffectSides(context);
    }

    float width() { return Math.max(1f, (int) (pullState >> 32)); }

    float height() { return Math.max(1f, (int) pullState); }

    // Each pull gives back the delta it used, in px (delta packs x high, y low).
    public float pullHorizontalStart(long delta) {
        float dx = Float.intBitsToFloat((int) (delta >> 32));
        return pull(sides.leftEffect(), dx / width(), Float.intBitsToFloat((int) delta) / height()) * width();
    }

    public float pullHorizontalEnd(long delta) {
        float dx = Float.intBitsToFloat((int) (delta >> 32));
        return -pull(sides.rightEffect(), -dx / width(), 1f - Float.intBitsToFloat((int) delta) / height()) * width();
    }

    public float pullVerticalStart(long delta) {
        float dy = Float.intBitsToFloat((int) delta);
        return pull(sides.topEffect(), dy / height(), Float.intBitsToFloat((int) (delta >> 32)) / width()) * height();
    }

    public float pullVerticalEnd(long delta) {
        float dy = Float.intBitsToFloat((int) delta);
        return -pull(sides.bottomEffect(), -dy / height(), 1f - Float.intBitsToFloat((int) (delta >> 32)) / width()) * height();
    }

    private float pull(EdgeEffect e, float fraction, float displacement) {
        float used = e.onPullDistance(fraction, displacement);
        invalidate();
        return used;
    }

    public void releaseAll() {
        boolean any = false;
        for (EdgeEffect e : new EdgeEffect[] {sides.leftSide, sides.topSide, sides.rightSide, sides.bottomSide}) {
            if (e != null) {
                e.onRelease();
                any |= e.isFinished();
            }
        }
        if (any) invalidate();
    }

    // A new gesture: the next scroll absorbs the glows again.
    public void resetState() {
        absorbed = false;
        invalidate();
    }

    void invalidate() {
        redraw.setValue((Integer) redraw.getValue() + 1);
    }
}
