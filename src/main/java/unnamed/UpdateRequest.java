package unnamed;

import java.util.UUID;

/** One pass of PipController's inputs for the PiP state machine (LanHostSession.update). */
public final class UpdateRequest {
    public final RouteKey room;
    public final boolean connected;
    public final boolean surface;
    public final boolean captureReady;
    public final boolean playbackReady;
    public final boolean foreground;
    public final boolean stopRequested;
    public final boolean rerender;
    public final boolean hidden;
    public final boolean gameRunning;
    public final boolean startEnabled;
    public final boolean parity;
    public final UUID roomId;

    /**
     * room: the session token; playing/surfaceReady: the game runs on a ready surface; preferenceActive,
     * autoEnterAllowed: PiP wanted and allowed; media, playingNow, capability: the activity's focus, resumed
     * and PiP-capable states; menuVisible, profilesActive block PiP; pauseRequested, paused: user and app pause.
     */
    public UpdateRequest(RouteKey room, boolean playing, boolean surfaceReady, boolean preferenceActive,
            boolean autoEnterAllowed, boolean media, boolean playingNow, boolean capability, boolean menuVisible,
            boolean profilesActive, boolean pauseRequested, boolean paused, UUID roomId) {
        this.room = room;
        this.connected = playing;
        this.surface = surfaceReady;
        this.captureReady = preferenceActive;
        this.playbackReady = autoEnterAllowed;
        this.foreground = media;
        this.stopRequested = playingNow;
        this.rerender = capability;
        this.hidden = menuVisible;
        this.gameRunning = profilesActive;
        this.startEnabled = pauseRequested;
        this.parity = paused;
        this.roomId = roomId;
    }
}
