/*
 * A ReservationResult that carries the ReservationError behind the refusal; toString prints it as,
 * for example, ReservationFailed(CAPACITY).
 */
package unnamed;

/** A reservation refused with its reason. */
public final class ReservationFailed implements ReservationResult {
    public final ReservationError reason;

    public ReservationFailed(ReservationError reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ReservationFailed(" + reason + ")";
    }
}
