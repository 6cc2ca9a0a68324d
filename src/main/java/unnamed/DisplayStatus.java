package unnamed;

/** The external display's stage as the display page names it; the values are PresentationStatus's. */
public interface DisplayStatus {
    DisplayStatus FAILED = PresentationStatus.FAILED;
}
