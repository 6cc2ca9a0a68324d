package unnamed;

import java.util.UUID;

/**
 * A room setup for the host's IO thread as LanHostIoController.enqueueRequest takes it: the system
 * (seat), seat count (kind), open seats (argument), room id (token) and game digest (detail).
 */
public final class ControlRequest extends ConfigureRequest {
    public final Integer seat;
    public final int kind;
    public final int argument;
    public final UUID token;
    public final String detail;

    public ControlRequest(Integer seat, int kind, int argument, UUID token, String detail) {
        super(seat, kind, argument, token, detail);
        this.seat = seat;
        this.kind = kind;
        this.argument = argument;
        this.token = token;
        this.detail = detail;
    }
}
