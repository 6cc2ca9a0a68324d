package unnamed;

/**
 * The LAN guest stage's pause control (kind 0): AnimationSpec kind 10 over the controller, the user's
 * pause and the session id it was made for (controller, userPause, targetTrackId), which turns the
 * guest's pause over.
 */
public final class FocusCallback extends AnimationSpec {
    public FocusCallback(PlaybackController controller, MutableState userPause, MutableState sessionId, byte kind) {
        super(controller, userPause, sessionId, (byte) 10);
    }
}
