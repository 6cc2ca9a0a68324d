package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** What a published advertisement starts (e.g. checking its network is still the one leased); can be cancelled. */
public abstract class RegistrationAction {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /** Throws when the advertisement can no longer go live. */
    public abstract void start() throws Exception;
}
