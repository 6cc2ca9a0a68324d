// Stand-in for Compose foundation LegacyTextFieldState as the text field's decoration reads it: which handle
// is shown and the coordinates of the text (null until laid out).
package unnamed;

public interface InteractionState {
    PointerType getPointerType();

    cz0 getTarget();
}
