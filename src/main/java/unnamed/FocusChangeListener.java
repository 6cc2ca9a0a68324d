package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Audio focus changes of the guest's focus request (kind 1). holder.value is the request it was
 * built for; changes of a request since abandoned are ignored. A gain takes the notice away; a
 * transient loss shows it (fullscreen) and drops focus; a permanent loss also stops playback
 * (visible) and abandons the request.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackController controller;
    public final PatternHolder holder;
    public final byte kind;

    public FocusChangeListener(PlaybackController controller, PatternHolder holder, byte kind) {
        this.controller = controller;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int change) {
        PlaybackController c = controller;
        AudioFocusRequest request = (AudioFocusRequest) holder.value;
        if (request == null || request != c.focusRequest) {
            return;
        }
        if (change == AudioManager.AUDIOFOCUS_GAIN) {
            c.hasAudioFocus = true;
            c.fullscreenFlow.updateState(null, false);
        } else {
            c.hasAudioFocus = false;
            c.fullscreenFlow.updateState(null, true);
            if (change == AudioManager.AUDIOFOCUS_LOSS) {
                c.visibleFlow.updateState(null, false);
                c.getSettings();
            }
        }
        c.updateSurfaceState();
    }
}
