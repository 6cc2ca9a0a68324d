package unnamed;

/** The advertisement's news that the room is published under a new name (RenamedValue). */
public interface NamedValue extends ConnectionEventData {
}
