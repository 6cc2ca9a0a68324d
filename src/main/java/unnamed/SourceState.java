package unnamed;

/** Phase of the guest's connection to a room (connecting, ready in a seat, retrying, ended). */
public abstract class SourceState {
    /** Connected, hello sent, the host's welcome not yet received. */
    public static final SourceState IDLE = new GuestPhase() {
        @Override
        public String toString() {
            return "Idle";
        }
    };
}
