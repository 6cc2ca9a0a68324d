// Stand-in for Compose UI FocusEventModifierNode: focus state observer.
package unnamed;

public interface FocusListener {
}
