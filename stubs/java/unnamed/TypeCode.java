// Stand-in for Compose UI FocusEventModifierNode (onFocusEvent).
package unnamed;

public interface TypeCode {
    // The default selection adjustment handed to a drag start (none: the observer keeps its own).
    Object DEFAULT = null;

    Object DEFAULT();
    Object onFocusEvent(FocusEvent a0);
}
