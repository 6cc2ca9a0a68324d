package unnamed;

/** The room is advertised under a new name (the old one was taken). */
public final class RenamedEventData implements ConnectionEventData {
    public final String name;

    public RenamedEventData(String name) {
        this.name = name;
    }
}
