package unnamed;

/** Why a selection action failed: denied, unavailable or interrupted. */
public interface FailureReason {
}
