package unnamed;

/** Visual shape of an endpoint. */
public enum ShapeKind {
    CIRCLE, PILL, CROSS, SHORT_PILL
}
