package unnamed;

import java.util.concurrent.Future;

/** A queued room start: its permit (cleared to cancel) and the job running it. */
public final class SessionWorker {
    public final SaveStore task;
    public Future job;

    public SessionWorker(SaveStore task) {
        this.task = task;
    }
}
