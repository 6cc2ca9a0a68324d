package unnamed;

/** Why the running game was paused: by the player, or from outside (another app, the system). */
public enum ImportSource implements PlaybackInfo {
    USER,
    EXTERNAL
}
