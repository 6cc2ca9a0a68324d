/*
 * Exposes the button-haptics and haptic-intensity flows taken straight from Settings, and hands
 * the settings' preferences store to PreferencesHolder.
 */
package unnamed;

/**
 * The settings that haptic feedback reads.
 */
public class Preferences extends PreferencesHolder {
    public final ReadOnlyStateFlow vibrationEnabled;
    public final ReadOnlyStateFlow vibrationStrength;

    public Preferences(Settings settings) {
        super(settings.preferences);
        this.vibrationEnabled = settings.hapticButtonsState;
        this.vibrationStrength = settings.hapticIntensityState;
    }
}
