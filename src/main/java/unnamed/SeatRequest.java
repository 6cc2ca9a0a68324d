package unnamed;

/** Kind 2: asks the host, through a live guest session (TimedRunner), for a seat; null watches without one. */
public final class SeatRequest implements ValueTransform {
    public final Integer seat;
    public final byte kind;

    public SeatRequest(Integer seat, byte kind) {
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public Object apply(Object session) {
        return ((TimedRunner) session).connection.offerCommand(new PortCommand(seat != null ? seat.intValue() : -1));
    }
}
