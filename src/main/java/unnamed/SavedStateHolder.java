/*
 * A final SafeCallbackHandler subclass that adds only two constructors, with or without a
 * SessionSeed.
 */
package unnamed;

public final class SavedStateHolder extends SafeCallbackHandler {
    public SavedStateHolder() {
    }

    public SavedStateHolder(SessionSeed seed) {
        super(seed);
    }
}
