package unnamed;

/** The external display state the game screen shows (PresentationStatus's values). */
public interface ExternalDisplayStage {
    ExternalDisplayStage IDLE = PresentationStatus.IDLE;
    ExternalDisplayStage AVAILABLE = PresentationStatus.AVAILABLE;
    ExternalDisplayStage PREPARING = PresentationStatus.PREPARING;
    ExternalDisplayStage SELECTED = PresentationStatus.SELECTED;
    ExternalDisplayStage FAILED = PresentationStatus.FAILED;
}
