// Stand-in for Compose UI FocusEventModifierNode: focus state callbacks.
package unnamed;

public interface ActiveStateListener {
}
