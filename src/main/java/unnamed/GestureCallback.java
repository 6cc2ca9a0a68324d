/*
 * Each time it is invoked, this callback sets the given gesture state to true and returns Unit.
 */
package unnamed;

/** Kind 5: turns the game screen's gesture state on. */
public final class GestureCallback implements ValueSupplier {
    public final MutableState gestureState;
    public final byte kind;

    public GestureCallback(MutableState gestureState, byte kind) {
        this.gestureState = gestureState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // It never clears the flag; the game screen turns it off again after opening the menu.
        gestureState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
