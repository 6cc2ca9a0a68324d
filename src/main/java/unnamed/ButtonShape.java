package unnamed;

/** Drawn shape of a touch control. */
public enum ButtonShape implements ShapeSource, PillShape {
    CIRCLE, PILL, CROSS, SHORT_PILL
}
