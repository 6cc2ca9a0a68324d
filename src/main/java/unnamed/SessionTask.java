package unnamed;

import android.util.Log;

import cn.taldelix.nova.core.NativeBridge;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * A game session's coroutines, by kind: 0 follows the input settings into the key mapper, 1 the
 * audio-focus preference, 2 the connected input devices, 3 publishes the core's frame rate once a
 * second while the core is open, 4 starts the game: opens the core on the ROM, restores a pending
 * in-memory snapshot, applies speed, video options, cheats and surface, starts it and makes the
 * session active, and 5 follows the scaling mode into the core. Each watcher hands its values to
 * the session's StateAction of that value's kind; BackgroundSuspendTask kind 1 starts kinds 0-4.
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
                start(s);
                return Unit.INSTANCE;
        }
    }

    private static boolean current(EmulatorSession s) {
        return !s.released && !s.closing && s.app.selectionFlow.getValue() == s;
    }

    static void start(EmulatorSession s) {
        EmulatorSession.checkMainThread();
        ImportInbox2 app = s.app;
        if (!current(s) || s.nativeSession != null) {
            return;
        }
        File rom = s.saveDir;
        String firmwarePath = null;
        if (s.game.platform == RomIdentifierType.GAME_BOY_ADVANCE) {
            File firmware = RomIdentifier.bundledFirmware;
            if (firmware == null) {
                Equality.E("bundledFirmware");
                throw null;
            }
            firmwarePath = firmware.getAbsolutePath();
        }
        PreviewSession core;
        try {
            core = NetUtils.H(rom.getAbsolutePath(), s.game.platform, firmwarePath);
        } catch (Exception | OutOfMemoryError e) {
            Log.w("NovaGame", "Core\u6253\u5f00\u5931\u8d25\uff1a" + e.getClass().getSimpleName());
            fail(s);
            return;
        }
        if (!current(s)) {
            core.close();
            return;
        }
        SaveSnapshot snapshot = s.pendingSnapshot;
        Store store = app.store;
        boolean started;
        try {
            // A pending snapshot must still be the one held for this game and restore cleanly.
            started = snapshot == null || store.readIfValid(snapshot,
                    bytes -> NativeBridge.nativeRestoreState(core.handle(), bytes));
            if (started) {
                applyCoreSettings(core, s);
            }
        } catch (Exception | OutOfMemoryError e) {
            Log.w("NovaGame", "Core\u914d\u7f6e\u5931\u8d25\uff1a" + e.getClass().getSimpleName());
            started = false;
        }
        if (!started || !current(s)) {
            core.close();
            if (!started) {
                fail(s);
            }
            return;
        }
        s.nativeSession = core;
        s.attachedFlow.i(core);
        s.playerState.i(ActiveSessionState.INSTANCE);
        if (snapshot != null) {
            // The snapshot has been taken up; it is not restored a second time.
            if (store.matchesEntry(snapshot)) {
                ((LinkedHashMap) store.first).remove(snapshot.id);
                store.publishValues();
            }
            s.pendingSnapshot = null;
        }
        s.updatePauseState();
        s.applyButtons();
        s.audioAbandon();
        s.updatePauseState();
        s.syncInputState();
        HostingManager host = app.getHistoryState();
        if (host != null && host.getHostingId() != null) {
            host.hostRoom(s);
        }
        if (current(s)) {
            // The watchers; kind 4 among them finds the game started.
            s.ownJob = ll.K(app.scope, null, null, new BackgroundSuspendTask(s, null, (byte) 1), 3);
            s.stateJob = ll.K(app.scope, null, null, new SessionTask(s, null, (byte) 5), 3);
        }
    }

    // Speed, video options, cheats and surface are set before the core starts.
    static void applyCoreSettings(PreviewSession core, EmulatorSession s) {
        long ptr = core.handle();
        NativeBridge.nativeSetSpeed(ptr, ((Boolean) s.fastForwardFlow.getValue()).booleanValue() ? 4 : 1);
        NativeBridge.nativeSetVideoOptions(ptr,
                s.app.preferences.scaleMode.getValue() == ScalingMode.PIXEL_ALIGNED);
        s.saveSlotFlow.i(s.app.fileStore.applyCheats(s.game.gameId, core));
        if (s.surface != null && s.surface.isValid()) {
            NativeBridge.nativeAttachSurface(ptr, s.surface);
        }
        NativeBridge.nativeSetPaused(ptr, true);
        NativeBridge.nativeStart(ptr);
    }

    private static void fail(EmulatorSession s) {
        s.toaster.q(2131296331);
        s.release();
    }
}
