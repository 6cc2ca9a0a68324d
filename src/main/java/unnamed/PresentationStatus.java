package unnamed;

/** Where casting to an external display stands. */
public enum PresentationStatus implements ExternalDisplayStage {
    IDLE,
    AVAILABLE,
    PREPARING,
    SELECTED,
    FAILED
}
