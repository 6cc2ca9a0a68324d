package unnamed;

// Stand-in for a merged helper holder: Compose runtime's collectAsState and remembered state, a
// scatter-map factory and a packed-value comparison.
public class Constraints3 {
    public static ObservableState collectAsState(Object flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }

    // A settings value (a state flow) as state.
    public static ObservableState rememberState(Object flow, UiComposer composer) {
        return ComposeEffects.collectAsState(flow, composer);
    }

    public static SimpleMap create() {
        return new SimpleMap();
    }

    public static void put(SimpleMap map, Object key, Object value) {
        map.put(key, value);
    }

    public static void remove(SimpleMap map, Object key) {
        map.remove(key);
    }

    public static void send(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
    // material3: the insets of a type as the stand-in insets value (Insets.toCompose).
    public static Shape fromInsets(android.graphics.Insets insets) {
        return Shape.of(insets);
    }

    public static Shape fromInsets(Shape insets) {
        return insets;
    }

    // TouchBoundsExpansion(start, top, end, bottom) in px, packed 15 bits each (not direction-aware).
    public static long fromLTRB(float start, float top, float end, float bottom) {
        return pack15(start) | pack15(top) << 15 | pack15(end) << 30 | pack15(bottom) << 45;
    }

    private static long pack15(float px) {
        int v = Math.round(px);
        if (v < 0 || v > 0x7FFF) throw new IllegalArgumentException("Touch bounds expansion out of range: " + v);
        return v;
    }

    // The LAN guest's stage regions: video and controls in a stage of width x height dp, as the game screen's.
    public static TouchStageReferences create(float width, float height, ScreenOrientation orientation, double aspect, double barHeight,
            float insetStart, float insetEnd, float insetTop) {
        return StageUtils.computeStage(width, height, orientation == ScreenOrientation.PORTRAIT ? ScreenMode.PORTRAIT : ScreenMode.LANDSCAPE,
                aspect, barHeight, insetStart, insetEnd, insetTop);
    }
}
