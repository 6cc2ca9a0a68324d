package unnamed;

/** Shapes the combo editor offers for a control. */
public enum PillShape implements StoredValue {
    CIRCLE, SHORT_PILL, PILL
}
