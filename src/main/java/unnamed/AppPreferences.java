package unnamed;

import android.content.SharedPreferences;

import cn.taldelix.nova.NovaApplication;

/**
 * The app's preferences: the "nova" SharedPreferences and the Settings read from them, under the
 * names the screens use.
 */
public final class AppPreferences extends PreferenceSet {
    public final Settings settings;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences store;
    public final ReadOnlyStateFlow uiState;
    public final ReadOnlyStateFlow languageState;
    public final ReadOnlyStateFlow ignoreAudioFocus;
    public final ReadOnlyStateFlow scaleMode;
    public final ReadOnlyStateFlow wantsVideo;
    public final MutableStateFlow wantsVideoFlow;
    public final MutableStateCell swipeLeft;
    public final MutableStateCell swipeRight;

    public AppPreferences(NovaApplication application) {
        this(new Settings(application));
    }

    private AppPreferences(Settings settings) {
        super(settings);
        this.settings = settings;
        this.sharedPreferences = prefs;
        this.sharedPrefs = prefs;
        this.store = prefs;
        this.uiState = settings.pictureInPictureState;
        // The LAN room name; hosts fall back to the app name when it is empty.
        this.languageState = settings.roomNameState;
        this.ignoreAudioFocus = settings.mixWithOthersState;
        this.scaleMode = settings.scalingModeState;
        this.wantsVideo = settings.wantsVideoState;
        this.wantsVideoFlow = (MutableStateFlow) settings.wantsVideo;
        this.swipeLeft = (MutableStateCell) settings.swipeLeft;
        this.swipeRight = (MutableStateCell) settings.swipeRight;
    }
}
