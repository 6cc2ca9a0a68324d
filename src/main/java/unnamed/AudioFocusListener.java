package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Audio focus changes of a session's request (handed over through requestRef). A stale request
 * is ignored; a loss holds the core paused until focus comes back.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final EmulatorSession session;
    public final ot1 requestRef;

    public AudioFocusListener(EmulatorSession session, ot1 requestRef) {
        this.session = session;
        this.requestRef = requestRef;
    }

    @Override
    public void onAudioFocusChange(int change) {
        EmulatorSession s = this.session;
        AudioFocusRequest request = (AudioFocusRequest) this.requestRef.e;
        if (s.released || request == null || s.focusRequest != request) {
            return;
        }
        if (change == AudioManager.AUDIOFOCUS_GAIN) {
            s.hasAudioFocus = true;
            s.audioPaused = false;
        } else if (change == AudioManager.AUDIOFOCUS_LOSS) {
            // A permanent loss drops the request; the next audioAbandon asks again.
            s.abandonAudioFocus();
            s.audioPaused = true;
        } else if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            s.hasAudioFocus = false;
            s.audioPaused = true;
        }
        s.updatePauseState();
    }
}
