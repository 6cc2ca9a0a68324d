/*
 * The private constructor keeps INSTANCE as the only instance, so state checks can compare by
 * identity.
 */
package unnamed;

/**
 * Session state running (code 1).
 */
public final class ConnectedState extends PlayerState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
        super(1);
    }
}
