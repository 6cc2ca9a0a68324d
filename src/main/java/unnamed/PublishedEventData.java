package unnamed;

/** The room is advertised under this name. */
public final class PublishedEventData implements ConnectionEventData {
    public final String name;

    public PublishedEventData(String name) {
        this.name = name;
    }
}
