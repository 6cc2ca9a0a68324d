package unnamed;

/** The PauseToggle control kind under the name the controls screen reads. */
public final class PauseControl {
    public static final PauseToggle INSTANCE = PauseToggle.INSTANCE;

    private PauseControl() {
    }
}
