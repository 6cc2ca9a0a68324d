package unnamed;

import java.util.UUID;

/** Kind 19: hands the request id to callback when the scheduled delay has passed. */
public final class RequestActions implements Runnable {
    public final UUID id;
    public final ValueTransform callback;
    public final byte kind;

    public RequestActions(UUID id, ValueTransform callback, byte kind) {
        this.id = id;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(id);
    }
}
