// Stand-in for Compose UI CacheDrawScope: drawWithCache receiver.
package unnamed;

public class CacheDrawScope implements ScreenDensity {
    public BuildDrawCacheParams cacheParams; // the DrawingNode, set when it is made
    // Size and layout direction as the border/brush callers read them, from cacheParams.
    public final Params params = new Params(), drawParams = params;
    // onDrawBehind(block) as its caller builds it: already wrapped as { block(); drawContent() }
    // (TaskDispatcher2 kind 15, whose release step is drawContent), so it is the draw result as is.
    public Object onDrawBehind(ValueTransform wrapped) {
        return onDrawWithContent(wrapped);
    }
    public SaveStore drawResult;
    public float density() { return cacheParams.getDensity().getDensity(); }
    @Override public float getDensity() { return density(); }
    @Override public float getFontScale() { return cacheParams.getDensity().getFontScale(); }

    // The draw result: block draws each pass (DrawingNode invokes the result's payload).
    public SaveStore onDrawWithContent(ValueTransform block) {
        drawResult = new SaveStore(block, (byte) 0);
        return drawResult;
    }

    public final class Params {
        public long size() { return cacheParams.getSize(); }
        public LayoutDir getLayoutDirection() { return cacheParams.getLayoutDirection() == Listener.Rtl ? LayoutDir.Rtl : LayoutDir.Ltr; }
    }

}
