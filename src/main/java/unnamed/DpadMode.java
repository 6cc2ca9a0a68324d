package unnamed;

/** D-pad resolution: four or eight directions. */
public enum DpadMode {
    DPAD4, DPAD8
}
