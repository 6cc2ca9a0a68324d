/*
 * State marking one GestureEntry handle as started; equality, hashing and text all go through that
 * handle.
 */
package unnamed;

public final class StartedState implements HandleState {

    public final GestureEntry handle;

    public StartedState( GestureEntry handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StartedState) {
                StartedState other = (StartedState) o;
                // Two started states are equal exactly when their handles are equal by equals.
                if (this.handle.equals(other.handle)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(handle=" + this.handle + ")";
    }
}
