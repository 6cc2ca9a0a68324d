package unnamed;

import android.content.res.Configuration;

/** The touch controls' look, as the Gamepad settings page sets it: the light or dark theme, and their opacity. */
public final class LayoutTheme {
    public static final LayoutTheme DEFAULT = new LayoutTheme(false, 1.0F);
    public final boolean light;
    public final float opacity;

    public LayoutTheme(boolean light, float opacity) {
        this.light = light;
        this.opacity = opacity;
    }

    /** The settings' current look (appearance and opacity), followed while composed. */
    public static LayoutTheme of(ImportInbox2 link, Composer c) {
        ViewMode mode = (ViewMode) ComposeEffects.collectAsState(link.preferences.padMapping, c).getValue();
        Number opacity = (Number) ComposeEffects.collectAsState(link.preferences.padSensitivity, c).getValue();
        return new LayoutTheme(light(mode, c), opacity.floatValue());
    }

    /** LIGHT, or SYSTEM outside night mode. */
    static boolean light(ViewMode mode, Composer c) {
        if (mode != ViewMode.SYSTEM) {
            return mode == ViewMode.LIGHT;
        }
        Configuration configuration = (Configuration) c.consume(UiLocals.configuration);
        return configuration == null || (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }
}
