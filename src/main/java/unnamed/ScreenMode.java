package unnamed;

/** Which layout a target holds: portrait, landscape, or a pad for casting (no local video). */
public enum ScreenMode {
    PORTRAIT, LANDSCAPE, CASTING
}
