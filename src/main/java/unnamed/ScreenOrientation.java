package unnamed;

/** The orientation a LAN guest's stage is laid out for. */
public enum ScreenOrientation {
    LANDSCAPE,
    PORTRAIT
}
