/*
 * Applies one setting change chosen by kind: it sets the matching Settings state so observers see
 * the value at once, then puts the value into a SharedPreferences editor under that setting's key
 * and applies the edit. The value must have the type that kind's case casts it to.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Stores one setting chosen by kind: it goes into its Settings flow at once and into the "nova"
 * preferences under the key Settings reads it from.
 */
public final class SettingLambda implements ValueTransform {
    public final ImportInbox2 owner;
    public final byte kind;

    public SettingLambda(ImportInbox2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Settings s = owner.preferences.settings;
        SharedPreferences.Editor edit = s.preferences.edit();
        // Kinds 0 to 9 each map to one setting, and any other kind, such as 10, falls to the
        // default case and sets pictureInPicture. Kinds 0, 6 and 7 are stored by their key string,
        // and the rest are stored as booleans or floats.
        switch (kind) {
            // The state is set before the cast, so a value of the wrong type has already reached
            // the flow when the ClassCastException is thrown and nothing is written.
            case 0: s.appearance.setValue(value); edit.putString("controls.appearance", ((ViewMode) value).key); break;
            case 1: s.mixWithOthers.setValue(value); edit.putBoolean("audio.mixWithOthers", (Boolean) value); break;
            case 2: s.hapticButtons.setValue(value); edit.putBoolean("controls.hapticButtons", (Boolean) value); break;
            case 3: s.hapticDPad.setValue(value); edit.putBoolean("controls.hapticDPad", (Boolean) value); break;
            case 4: s.hapticIntensity.setValue(value); edit.putFloat("controls.hapticIntensity", (Float) value); break;
            case 5: s.wantsVideo.setValue(value); edit.putBoolean("lan.wantsVideo", (Boolean) value); break;
            case 6: s.scalingMode.setValue(value); edit.putString("video.scalingMode", ((ScalingMode) value).key); break;
            case 7: s.outputResolution.setValue(value); edit.putString("video.outputResolution", ((ScrollDirection) value).key); break;
            case 8: s.showFps.setValue(value); edit.putBoolean("video.showFPS", (Boolean) value); break;
            case 9: s.opacity.setValue(value); edit.putFloat("controls.opacity", (Float) value); break;
            default: s.pictureInPicture.setValue(value); edit.putBoolean("video.pictureInPicture", (Boolean) value); break;
        }
        // apply commits in memory at once and writes to disk in the background, without reporting
        // a write failure.
        edit.apply();
        return Unit.INSTANCE;
    }
}
