package unnamed;

/** The guest's media must start over (new seat or room status). */
public final class ResetEvent implements RttEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public String toString() {
        return "Reset";
    }
}
