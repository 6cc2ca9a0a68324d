package unnamed;

import cn.taldelix.nova.core.NativeBridge;

/**
 * A game session's coroutines, by kind: 0 follows the input settings into the key mapper, 1 the
 * audio-focus preference, 2 the connected input devices, 3 publishes the core's frame rate once a
 * second while the core is open, 4 starts the game (CoreLoader.kt's startSession), and 5 follows the
 * scaling mode into the core. Each watcher hands its values to the session's StateAction of that
 * value's kind; the started session's BackgroundSuspendTask kind 1 starts kinds 0-4, and kind 5.
 */
public final class SessionTask extends SuspendLambda implements ActionCallback2 {
    public final Object session;
    public final byte kind;
    public int label;

    public SessionTask(Object session, Child completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new SessionTask(session, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionTask) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        EmulatorSession s = (EmulatorSession) session;
        switch (kind) {
            case 0:
                return ((ReadOnlyStateFlow) s.app.settings.third).collect(new StateAction(s, (byte) 0), this);
            case 1:
                return s.app.preferences.ignoreAudioFocus.collect(new StateAction(s, (byte) 4), this);
            case 2:
                return s.app.overlay.gamepadFlow.collect(new StateAction(s, (byte) 2), this);
            case 5:
                return s.app.preferences.scaleMode.collect(new StateAction(s, (byte) 3), this);
            case 3:
                while (true) {
                    PreviewSession core = s.nativeSession;
                    if (s.released || core == null || !core.isOpen()) {
                        return Unit.INSTANCE;
                    }
                    double[] stats = NativeBridge.nativeStats(core.handle());
                    // stats[1] is the frame rate now (0 while paused).
                    s.frameCounter.i(stats != null && stats.length > 1 ? (int) Math.round(stats[1]) : 0);
                    label = 1;
                    Object r = DelayKt.delay(1000L, this);
                    if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return r;
                    }
                }
            default:
                // Starts the game through CoreLoader.kt's startSession, once: BackgroundSuspendTask kind 1 launches
                // kind 4 again among the started session's watchers.
                if (label == 0 && !CoreLoaderModelKt.getLaunchAttempted(s)) {
                    label = 1;
                    return Kx.await(this, k -> CoreLoaderKt.startSession(s, k));
                }
                return Unit.INSTANCE;
        }
    }
}
