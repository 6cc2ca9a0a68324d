package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of the guest to a room, for the join request it serves: live while alive is set,
 * the current media attempt (an AttemptToken), the session once connected, and a uuid naming it.
 * active and open are the same flag, pendingAttempt and frameHolder the same reference as attempt.
 */
public final class ConnectionAttempt {
    public final AtomicBoolean alive = new AtomicBoolean(true);
    public final AtomicBoolean active = alive;
    public final AtomicBoolean open = alive;
    public final AtomicReference attempt = new AtomicReference();
    public final AtomicReference pendingAttempt = attempt;
    public final AtomicReference frameHolder = attempt;
    public final InstallIdentityStore request;
    public final UUID uuid = UUID.randomUUID();
    public TimedRunner session;
    public Object connection;

    public ConnectionAttempt(InstallIdentityStore request) {
        this.request = request;
    }
}
