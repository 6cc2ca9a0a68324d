package unnamed;

/** The connection asks its owner to re-send the current options. */
public final class RefreshEvent implements RttEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}
