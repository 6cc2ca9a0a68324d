package unnamed;

/** The room is no longer advertised. */
public final class RemovedInstance implements InstanceKey {
    public static final RemovedInstance INSTANCE = new RemovedInstance();

    private RemovedInstance() {
    }
}
