package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt.launch (scope, context, start, block, defaults mask).
public final class BuilderUtils {
    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    // Compose's Rect.roundToIntRect (another name the callers use for this class).
    public static IntBounds roundToIntRect(Bounds r) {
        return new IntBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }
}
