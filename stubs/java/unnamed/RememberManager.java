package unnamed;

// Stand-in for Compose runtime's RememberManager.
public interface RememberManager {
    default void remembering(Object value) {
    }

    default void forgetting(Object value) {
    }

    default void sideEffect(Object effect) {
    }
}
