package unnamed;

/** The connection is open towards endpoint. */
public final class ConnectionOpened implements ConnectionState {
    public final Object endpoint;

    public ConnectionOpened(Object endpoint) {
        this.endpoint = endpoint;
    }
}
