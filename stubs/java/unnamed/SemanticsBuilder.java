// Stand-in for Compose UI SemanticsPropertyReceiver (as the interop focus node uses it).
package unnamed;

public interface SemanticsBuilder extends SemanticsReceiver {
    default void setFocusable(boolean focusable) {
        set("Focused", focusable);
    }

    default void setFocusTarget(Object target) {
        set("FocusTarget", target);
    }
}
