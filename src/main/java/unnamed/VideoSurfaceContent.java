package unnamed;

/**
 * The video's place on a LAN guest's stage (its content slot, given the stage's key and the state where
 * a video rectangle moved for that key would be kept): a full-width box.
 */
public final class VideoSurfaceContent implements ActionCallback2 {
    public final MutableState keyState;
    public final SessionKey key;
    public final PlaybackController controller;
    public final MutableState sessionId;
    public final MutableState cachedState;

    public VideoSurfaceContent(MutableState keyState, SessionKey key, PlaybackController controller, MutableState sessionId, MutableState cachedState) {
        this.keyState = keyState;
        this.key = key;
        this.controller = controller;
        this.sessionId = sessionId;
        this.cachedState = cachedState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BoxLayout.box(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
