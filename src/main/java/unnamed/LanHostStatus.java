package unnamed;

/** The room controller host's phase, with the failure message of a FAILED phase. */
public final class LanHostStatus {
    public final LanHostPhase phase;
    public final String message;

    public LanHostStatus(LanHostPhase phase, String message) {
        this.phase = phase;
        this.message = message;
    }
}
