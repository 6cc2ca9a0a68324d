package unnamed;

/** Another device claimed the room's name; advertising is suspended. */
public final class ConflictedInstance implements InstanceKey {
    public static final ConflictedInstance INSTANCE = new ConflictedInstance();

    private ConflictedInstance() {
    }
}
