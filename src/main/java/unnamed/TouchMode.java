package unnamed;

/** Which layout of a console a target names; key is its part of the file name. */
public enum TouchMode {
    PORTRAIT("portrait"), LANDSCAPE("landscape"), CASTING("casting");

    public final String key;

    TouchMode(String key) {
        this.key = key;
    }

    public static TouchMode of(ScreenMode mode) {
        return values()[mode.ordinal()];
    }
}
