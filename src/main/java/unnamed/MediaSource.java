package unnamed;

/** Media of an open connection: the settings it plays with and the endpoint it comes from. */
public final class MediaSource {
    public final Object settings;
    public final Object endpoint;

    public MediaSource(Object settings, Object endpoint) {
        this.settings = settings;
        this.endpoint = endpoint;
    }
}
