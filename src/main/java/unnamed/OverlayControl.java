package unnamed;

/** The FastForwardToggle control kind under the name the controls screen reads. */
public final class OverlayControl {
    public static final FastForwardToggle INSTANCE = FastForwardToggle.INSTANCE;

    private OverlayControl() {
    }
}
