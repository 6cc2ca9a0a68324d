// Stand-in for Compose UI FocusEventModifierNode (onFocusEvent).
package unnamed;

public interface TypeCode {
    Object DEFAULT();
    default Object onFocusEvent(FocusEvent a0) { return null; }
}
