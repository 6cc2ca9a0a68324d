package unnamed;

/** Shapes the combo editor offers for a control. */
public enum PillShape {
    CIRCLE, SHORT_PILL, PILL
}
