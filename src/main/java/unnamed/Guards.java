package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide once-only flag: TaskDispatcher2 kind 27 resumes its continuation only on the first call. */
public final class Guards {
    public static final AtomicBoolean fired = new AtomicBoolean(false);

    private Guards() {
    }
}
