// Stand-in for Compose UI FocusState.
package unnamed;

public interface FocusStateValue {
    boolean isFocused();
}
