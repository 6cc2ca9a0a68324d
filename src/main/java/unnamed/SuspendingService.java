package unnamed;

/**
 * Owner of a suspend perform call: SuspendContinuation holds its state and re-enters perform on
 * resume.
 */
public abstract class SuspendingService {
    public abstract Object perform(Object first, long value, Object second, SuspendContinuation continuation);
}
