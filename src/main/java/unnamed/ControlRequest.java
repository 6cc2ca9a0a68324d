package unnamed;

import java.util.UUID;

/** A control command for the host's IO thread: kind and argument, the seat it concerns, a token and a detail text. */
public final class ControlRequest {
    public final Integer seat;
    public final int kind;
    public final int argument;
    public final UUID token;
    public final String detail;

    public ControlRequest(Integer seat, int kind, int argument, UUID token, String detail) {
        this.seat = seat;
        this.kind = kind;
        this.argument = argument;
        this.token = token;
        this.detail = detail;
    }
}
