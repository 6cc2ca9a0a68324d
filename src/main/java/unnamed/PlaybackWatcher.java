package unnamed;

/**
 * The seven watchers switchToGuest starts, each collecting one flow into the LanGuestStateHandler
 * of the same kind: 0 the player's state, 1 the input settings, 2 and 3 the non-gamepad and gamepad
 * device lists, 4 the scaling mode, 5 the video wish, 6 the ignore-audio-focus preference.
 */
public final class PlaybackWatcher implements ActionCallback2 {
    public final PlaybackController controller;
    public final byte kind;

    public PlaybackWatcher(PlaybackController controller, Child completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        PlaybackController c = controller;
        AppPreferences preferences = c.session.preferences;
        ReadOnlyStateFlow source;
        switch (kind) {
            case 0: source = c.getPlayer().state; break;
            case 1: source = (ReadOnlyStateFlow) c.session.settings.third; break;
            case 2: source = c.session.overlay.nonGamepadFlow; break;
            case 3: source = c.session.overlay.gamepadFlow; break;
            case 4: source = preferences.scaleMode; break;
            case 5: source = preferences.wantsVideo; break;
            default: source = preferences.ignoreAudioFocus; break;
        }
        return Kx.collect(source.flow.kx, new LanGuestStateHandler(c, kind), completion);
    }
}
