package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** One connect attempt of the guest: open while gate is set; the media sink it started. */
public final class AttemptToken {
    public final AtomicBoolean gate = new AtomicBoolean(true);
    /** Same flag as gate. */
    public final AtomicBoolean active = gate;
    public MediaInfo media;
}
