// Stand-in for Material3 Surface composable (another name).
package unnamed;

public final class SurfaceComposable {
    private SurfaceComposable() {}

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, UiComposer composer, int changed, int defaults) {
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
