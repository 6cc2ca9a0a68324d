package unnamed;

/** The touch controls' theme (settings "controls.appearance"), stored by key; labels follow this order. */
public enum ViewMode {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public final String key;

    ViewMode(String key) {
        this.key = key;
    }
}
