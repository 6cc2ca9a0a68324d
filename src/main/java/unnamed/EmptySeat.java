package unnamed;

/** A guest in the room without an input seat (watching). */
public final class EmptySeat extends ContentFactory {
    public static final EmptySeat INSTANCE = new EmptySeat();

    private EmptySeat() {
    }

    @Override
    public String toString() {
        return "EmptySeat";
    }
}
