package unnamed;

/** The outcome of ReservationManager.tryAcquire. */
public interface ReservationResult {
}
