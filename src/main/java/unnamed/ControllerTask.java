package unnamed;

import android.os.SystemClock;

import java.util.function.LongSupplier;

/**
 * Kind 13: the guest's input loop (PlaybackController.reconnectJob). Every 16 ms while the guest
 * mode is active and running it sends the first player's buttons to the host when they changed
 * (resetCounter keeps the last sent mask): held buttons, turbo buttons on in alternate 50 ms
 * phases of the timer, limited to the layout's buttons. Input that may not be sent
 * (getProfilesState) goes as 0.
 */
public final class ControllerTask implements ActionCallback2 {
    public final PlaybackController controller;
    public final byte kind;

    public ControllerTask(PlaybackController controller, Child completion, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return loop(completion, new long[]{0L}, this::tick);
    }

    /** One round; the delay before the next, or -1 to end. */
    long tick() {
        PlaybackController c = controller;
        if (!((Boolean) c.activeState.getValue()).booleanValue() || !c.running) {
            c.reconnectJob = null;
            return -1L;
        }
        KeyMapper mapper = c.renderer;
        FrameStats stats = c.frameStats;
        int level = 0;
        if (mapper != null && stats != null && c.getProfilesState()) {
            int held = mapper.effectiveMetaStates[0];
            int turbo = mapper.effectiveMetaStates[1];
            TimerMark timer = c.timer;
            boolean turboOn = timer == null || (timer.elapsedMs() / 50L) % 2L == 0L;
            level = ((held & ~turbo) | (turboOn ? turbo : 0)) & stats.mask;
        }
        Integer last = c.resetCounter;
        if ((last == null || last.intValue() != level) && c.lazyPlayer.isInitialized()) {
            c.getPlayer().notifyLevel(level);
            c.resetCounter = level;
            if (stats != null) {
                stats.record(level, SystemClock.uptimeMillis());
            }
        }
        return 16L;
    }

    /**
     * Runs step after a delay of first[0] ms and again after each delay it returns, until it
     * returns a negative one; then the coroutine (completion) ends. Cancellation ends it in delay.
     */
    static Object loop(Object completion, long[] first, LongSupplier step) {
        return Kx.await(completion, k -> new Ticker(k, step).run(first[0]));
    }

    static final class Ticker implements kotlin.coroutines.Continuation<Object> {
        final kotlin.coroutines.Continuation<Object> outer;
        final LongSupplier step;

        Ticker(kotlin.coroutines.Continuation<Object> outer, LongSupplier step) {
            this.outer = outer;
            this.step = step;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return outer.getContext();
        }

        Object run(long delay) {
            while (delay >= 0L) {
                Object r = kotlinx.coroutines.DelayKt.delay(delay, this);
                if (r == Kx.KSUSPENDED) {
                    return r;
                }
                delay = step.getAsLong();
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof kotlin.Result.Failure) {
                outer.resumeWith(result);
                return;
            }
            Object r;
            try {
                r = run(step.getAsLong());
            } catch (Throwable t) {
                outer.resumeWith(kotlin.ResultKt.createFailure(t));
                return;
            }
            if (r != Kx.KSUSPENDED) {
                outer.resumeWith(r);
            }
        }
    }
}
