package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** One daemon timer thread shared by the LAN guests for reconnect delays. */
public final class SharedTimerSource {
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lan-guest-timer");
        t.setDaemon(true);
        return t;
    });

    /** Runs action after delayMillis; closing the handle cancels it if it has not run. */
    public AutoCloseable scheduleOnSharedTimer(long delayMillis, kotlin.jvm.functions.Function0 action) {
        ScheduledFuture future = timer.schedule(() -> {
            action.invoke();
        }, delayMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
