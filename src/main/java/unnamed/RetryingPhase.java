package unnamed;

/** The guest lost its room and is reconnecting (see ReconnectPlan for the plan it follows). */
public class RetryingPhase extends GuestPhase {
    public static final RetryingPhase INSTANCE = new RetryingPhase();

    @Override
    public String toString() {
        return "Retrying";
    }
}
