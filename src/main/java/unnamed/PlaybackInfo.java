package unnamed;

/** What the game screen's control panel is told about the game's playback: why it was paused (ImportSource). */
public interface PlaybackInfo {
}
