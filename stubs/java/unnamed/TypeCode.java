// Stand-in for Compose UI FocusEventModifierNode (onFocusEvent).
package unnamed;

public interface TypeCode {
    Object DEFAULT();
    Object onFocusEvent(FocusEvent a0);
}
