// Stand-in for Compose UI FocusState.
package unnamed;

public interface FocusStateValue {
    default boolean isFocused() { return false; }
}
