package unnamed;

/** The key a LAN connection sends under; DEFAULT is the one used when a send names none. */
public final class ConnectionKey {
    public static final ConnectionKey DEFAULT = new ConnectionKey("default");

    public final String name;

    public ConnectionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ConnectionKey(" + name + ")";
    }
}
