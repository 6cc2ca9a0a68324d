package unnamed;

/**
 * The state of a game session: 0 idle (not started yet), 1 running (connected to the core),
 * 2 stopped. The several names of one state compare equal.
 */
public abstract class PlayerState {
    public final int code;

    protected PlayerState(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PlayerState && ((PlayerState) o).code == code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return code == 0 ? "Idle" : code == 1 ? "Active" : "Stopped";
    }
}
