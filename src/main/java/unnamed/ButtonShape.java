package unnamed;

/** Drawn shape of a touch control. */
public enum ButtonShape {
    CIRCLE, PILL, CROSS, SHORT_PILL
}
