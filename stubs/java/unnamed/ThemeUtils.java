// Stand-in for Compose's Color.toArgb and Material3's motion-scheme lookup (MaterialTheme.motionScheme's specs).
package unnamed;

public final class ThemeUtils {
    public static int toArgb(long color) {
        return AddressUtils.toArgb(color);
    }

    // Animations end at once in this renderer, so a motion token stands for its own spec.
    public static Object motionSpec(Object token, UiComposer composer) {
        return token;
    }

    private ThemeUtils() {}
}
