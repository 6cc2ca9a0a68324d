package unnamed;

import android.os.SystemClock;

/**
 * Waits until the soonest video request of the frame queue stops being recent, then drops the
 * finished ones and updates the surface. A queue reset (a new token) since scheduling makes it a
 * no-op.
 */
public final class FlushDelayTask implements ActionCallback2 {
    public final long wait;
    public final PlaybackController controller;
    public final Object token;

    public FlushDelayTask(long wait, PlaybackController controller, Object token, Child completion) {
        this.wait = wait;
        this.controller = controller;
        this.token = token;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ControllerTask.loop(completion, new long[]{wait}, () -> {
            PlaybackController c = controller;
            if (c.frameQueue.secondary == token) {
                c.positionJob = null;
                c.frameQueue.advance(SystemClock.uptimeMillis());
                c.scheduleFlushDelay();
                c.updateSurfaceState();
            }
            return -1L;
        });
    }
}
