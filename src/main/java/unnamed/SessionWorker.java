package unnamed;

/**
 * A room start BranchTask kind 1 asks for: its permit (kind 16, cleared to cancel) and the room's
 * display name; the host's join worker opens it.
 */
public final class SessionWorker {
    public final SaveStore task;
    public final String displayName;

    public SessionWorker(SaveStore task, String displayName) {
        this.task = task;
        this.displayName = displayName;
    }
}
