package unnamed;

/** The PauseToggle control kind under the name its readers use. */
public final class ToggleTarget {
    public static final PauseToggle INSTANCE = PauseToggle.INSTANCE;

    private ToggleTarget() {
    }
}
