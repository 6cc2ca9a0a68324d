package unnamed;

import android.content.SharedPreferences;

/**
 * The settings as the settings pages read them: each field is a read-only flow of Settings (or,
 * for the language tag, of the stored "app.language" value).
 */
public class PreferenceSet extends Preferences {
    public final SharedPreferences store;
    // "pad" page: the touch controls' look, opacity and haptics
    public final ReadOnlyStateFlow padMapping;
    public final ReadOnlyStateFlow padSensitivity;
    public final ReadOnlyStateFlow padDeadzone;
    public final ReadOnlyStateFlow padCurve;
    // root page: audio mixing, and the tag stored for the app language below API 33
    public final ReadOnlyStateFlow languageMode;
    public final MutableFlow languageTag;
    public final ReadOnlyStateFlow languageSource;
    public final ReadOnlyStateFlow swipeLeftAction;
    public final ReadOnlyStateFlow swipeRightAction;
    // "video" page
    public final ReadOnlyStateFlow pipEntry;
    public final ReadOnlyStateFlow pipExit;
    public final ReadOnlyStateFlow pipWidth;
    public final ReadOnlyStateFlow pipHeight;

    public PreferenceSet(Settings settings) {
        super(settings);
        store = settings.preferences;
        padMapping = settings.appearanceState;
        padSensitivity = settings.opacityState;
        padDeadzone = settings.hapticButtonsState;
        padCurve = settings.hapticIntensityState;
        languageMode = settings.mixWithOthersState;
        String tag = store.getString("app.language", "");
        languageTag = Modifiers.wrap(tag != null ? tag : "");
        languageSource = new ReadOnlyStateFlow(languageTag);
        swipeLeftAction = settings.swipeLeftState;
        swipeRightAction = settings.swipeRightState;
        pipEntry = settings.pictureInPictureState;
        pipExit = settings.showFpsState;
        pipWidth = settings.outputResolutionState;
        pipHeight = settings.scalingModeState;
    }
}
