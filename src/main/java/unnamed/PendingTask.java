package unnamed;

/**
 * A task waiting for its turn: on the host's IO thread, a room reconfiguration under a new media
 * epoch (epoch, config); elsewhere, an action to run later.
 */
public class PendingTask implements Runnable {
    public final long epoch;
    public final ConfigureRequest config;
    public final Runnable action;

    public PendingTask(long epoch, ConfigureRequest config) {
        this.epoch = epoch;
        this.config = config;
        this.action = null;
    }

    public PendingTask(Runnable action) {
        this.epoch = 0L;
        this.config = null;
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) action.run();
    }
}
