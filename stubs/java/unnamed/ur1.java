// Stand-in for Material3 CircularProgressIndicator composable (R8 name).
package unnamed;

public final class ur1 {
    private ur1() {}

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            UiComposer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed, defaults);
    }
}
