package unnamed;

/** The host's measured round trip for this guest changed. */
public final class FlagChangeEvent implements RttEvent {
    public final int milliseconds;

    public FlagChangeEvent(int milliseconds) {
        this.milliseconds = milliseconds;
    }
}
