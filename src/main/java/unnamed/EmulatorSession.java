/*
 * Wraps one PreviewSession handle and drives it through NativeBridge, guarding each native call
 * with a null and isOpen check. Observable state lives in n62 flows, each also exposed through an
 * ns1 wrapper. Setters change a flow or a field and then call updatePauseState or
 * notifyStateChanged. The effective pause flag combines the caller's request, the user pause flow,
 * the audio-focus result and the released flag, and notifyStateChanged turns the current fields
 * into a PlaybackFacts for stateListener. Most methods require the main thread. Both release and a
 * successful captureState end the session: they save the auto snapshot and battery, stop and close
 * the handle, drop audio focus and clear the app selection.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import cn.taldelix.nova.NovaApplication;
import cn.taldelix.nova.core.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

// 模拟器会话：持有原生模拟核，管理暂停、音频焦点、画面、输入映射与存档
public final class EmulatorSession extends SelectionTarget implements Terminal {
    /**
     * Receives each new PlaybackFacts; while it is null, notifyStateChanged delivers nothing.
     */
    public TaskDispatcher2 stateListener;
    /**
     * Last facts delivered, compared by equals so that identical states are not sent twice.
     */
    public PlaybackFacts lastState;
    /**
     * Re-entrancy guard for notifyStateChanged, so a listener that triggers another change does
     * not recurse.
     */
    public boolean notifying;
    public SaveKeeper stopHandler;
    /**
     * Once true, most entry points return early; set by release and by a successful captureState,
     * never cleared.
     */
    public boolean released;
    /**
     * While true, release keeps the frame callback state, and restoreSnapshot and setPaused fail
     * their checks.
     */
    public boolean closing;
    public boolean audioEnabled;
    /**
     * When false, applyButtons sends zero masks to every port instead of buttonMask and turboMask.
     */
    public boolean buttonsPressed;
    /**
     * Pixel bounds of the current surface; reset to null whenever the surface is attached,
     * detached or the session ends.
     */
    public SurfaceRect surfaceRect;
    /**
     * Native handle; callers treat a closed handle the same as null.
     */
    public PreviewSession nativeSession;
    public boolean wantsAudio;
    public boolean wantsFocus;
    public Surface surface;
    public boolean frameCallbackSet;
    public f62 ownJob;
    public f62 stateJob;
    public AudioFocusRequest focusRequest;
    public boolean hasAudioFocus;
    public boolean audioPaused;
    /**
     * Set at most once, by restoreSnapshot, and only before any native session exists.
     */
    public SaveSnapshot pendingSnapshot;
    public final ImportInbox2 app;
    public final GameConfig game;
    public final File saveDir;
    public final n62 playerState;
    public final ns1 playerStateRef;
    public final n62 pausedFlow;
    public final ns1 pausedState;
    public final n62 stoppedFlow;
    public final ns1 stoppedState;
    public final n62 fastForwardFlow;
    public final ns1 fastForwardState;
    public final n62 inputCounter;
    public final n62 frameCounter;
    public final ns1 frameCounterState;
    public final n62 attachedFlow;
    public final ns1 attachedState;
    public final n62 redrawFlow;
    public final ns1 redrawState;
    public final s22 toaster;
    public final SaveStore saveStore;
    public final n62 saveSlotFlow;
    public final ns1 saveSlotState;
    public final n62 revisionFlow;
    public final ns1 revisionState;
    /**
     * Compared by identity with HostConditions.pausedBy and backgroundedBy to tell whether a
     * condition targets this session.
     */
    public final RouteKey sessionToken;
    public final UUID sessionId;
    /**
     * Effective pause, recomputed by updatePauseState; starts true so nothing runs before the
     * first update.
     */
    public boolean paused;
    /**
     * Caller's pause request, taken from HostConditions.pauseRequested; also starts true.
     */
    public boolean wantsPause;
    public final AudioManager audioManager;
    /**
     * One entry per port index 0 to 3, pushed to the native side by applyButtons.
     */
    public final int[] buttonMask;
    public final int[] turboMask;
    public final KeyMapper inputController;

    /**
     * Starts in IdleSessionState with every boolean flow false and every counter zero. The save
     * slot flow is seeded from the cheats stored for this game, and a fresh random sessionId is
     * created.
     */
    public EmulatorSession(final NovaApplication app, final ImportInbox2 app2, final GameConfig game,
            final File saveDir) {
        this.app = app2;
        this.game = game;
        this.saveDir = saveDir;
        this.playerState = mo2.f(IdleSessionState.INSTANCE);
        this.playerStateRef = new ns1(this.playerState);
        final Boolean no = Boolean.FALSE;
        this.pausedFlow = mo2.f(no);
        this.pausedState = new ns1(this.pausedFlow);
        this.stoppedFlow = mo2.f(no);
        this.stoppedState = new ns1(this.stoppedFlow);
        this.fastForwardFlow = mo2.f(no);
        this.fastForwardState = new ns1(this.fastForwardFlow);
        final Integer zero = 0;
        this.inputCounter = mo2.f(zero);
        this.frameCounter = mo2.f(zero);
        this.frameCounterState = new ns1(this.frameCounter);
        this.attachedFlow = mo2.f(null);
        this.attachedState = new ns1(this.attachedFlow);
        this.redrawFlow = mo2.f(null);
        this.redrawState = new ns1(this.redrawFlow);
        this.toaster = m91.b(4, 5, null);
        this.saveStore = new SaveStore(this.toaster, (byte) 27);
        this.saveSlotFlow = mo2.f(app2.fileStore.loadCheats(game.gameId));
        this.saveSlotState = new ns1(this.saveSlotFlow);
        this.revisionFlow = mo2.f(zero);
        this.revisionState = new ns1(this.revisionFlow);
        this.sessionToken = new RouteKey((byte) 7);
        this.sessionId = UUID.randomUUID();
        this.paused = true;
        this.wantsPause = true;
        this.audioManager = (AudioManager) app.getSystemService(AudioManager.class);
        this.buttonMask = new int[4];
        this.turboMask = new int[4];
        // The mapper gets the settings snapshot current at construction; syncInputState swaps in
        // later snapshots.
        this.inputController = new KeyMapper(game.platform, app2.overlay,
                (InputConfigData) ((ReadOnlyStateFlow) app2.settings.third).d.getValue(),
                new MetaStateListener(this, (byte) 3), new TaskDispatcher2(this, (byte) 24),
                new HardwareListener(this, (byte) 0), null);
    }

    /**
     * True only when every check holds: the ids match, the session is not released, audio is
     * wanted, the user pause flow is true, the player state is active, this session is the app
     * selection, and preview is this session's open handle.
     */
    public static final boolean isActiveSession(final UUID uuid,
            final EmulatorSession session,
            final PreviewSession preview) {
        return pn0.e(uuid, session.sessionId) && !session.released && session.wantsAudio &&
                ((Boolean) session.pausedFlow.getValue()).booleanValue() &&
                pn0.e(session.playerState.getValue(), ActiveSessionState.INSTANCE) &&
                session.app.selectionFlow.d.getValue() == session &&
                session.nativeSession == preview && preview.isOpen();
    }

    /**
     * Returns when the calling looper is the main looper; otherwise StateChecks.fail is called
     * with a message.
     */
    public static void checkMainThread() {
        final Looper myLooper = Looper.myLooper();
        final Looper mainLooper = Looper.getMainLooper();
        if (myLooper == mainLooper) {
            return;
        }
        StateChecks.fail("\u672c\u673a\u64ad\u653e\u4e8b\u5b9e\u53ea\u80fd\u5728\u4e3b\u7ebf\u7a0b\u8bfb\u5199");
    }

    /**
     * Persists the list as the game's cheat group. With an open session it publishes what
     * applyCheats returns for that session; with none it publishes the list as given.
     */
    public final void updateSaveList(final ArrayList list) {
        final List current = list;
        final SaveStore fileStore = this.app.fileStore;
        final String gameId = this.game.gameId;
        fileStore.saveCheatGroup(gameId, list);
        PreviewSession session = this.nativeSession;
        if (session == null || !session.isOpen()) {
            session = null;
        }
        final List applied = session != null ? fileStore.applyCheats(gameId, session) : current;
        final n62 saveSlotFlow = this.saveSlotFlow;
        saveSlotFlow.j(null, applied);
    }

    /**
     * Does nothing once released or while another session is selected. It installs the latest
     * InputConfigData, rebuilds the device mappings and refreshes the mapper. When this session is
     * the active hosted room, the service is available and a roomId exists, it also records the
     * current button bitmask.
     */
    public final void syncInputState() {
        if (this.released) {
            return;
        }
        final ImportInbox2 app = this.app;
        if (app.selectionFlow.d.getValue() == this) {
            final InputConfigData settingsSnapshot =
                    (InputConfigData) ((ReadOnlyStateFlow) app.settings.third).d.getValue();
            final KeyMapper inputController = this.inputController;
            inputController.keymapConfig = settingsSnapshot;
            inputController.deviceMappings = DeviceMapping.build(settingsSnapshot.devices);
            inputController.refresh();
            final HostingManager historyState = app.getHistoryState();
            if (historyState != null) {
                final b92 hostServiceHolder = historyState.hostServiceHolder;
                if (historyState.controller.selectionFlow.d.getValue() == this &&
                        historyState.activeRoom == this && hostServiceHolder.a()) {
                    final UUID roomId = historyState.roomId;
                    if (roomId != null) {
                        ((RoomRecorder) hostServiceHolder.getValue()).record(roomId,
                                this.buildButtonMask());
                    }
                }
            }
        }
    }

    /**
     * Effective pause is the OR of the request, the user pause flow, audioPaused and released. For
     * example, with request and user flow false but audioPaused true, paused becomes true. The
     * native side is updated only while the handle is open.
     */
    public final void updatePauseState() {
        final boolean requested = this.wantsPause;
        final n62 pausedFlow = this.pausedFlow;
        this.paused = (requested || ((Boolean) pausedFlow.getValue()).booleanValue()
                || this.audioPaused || this.released);
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                final boolean paused = this.paused;
                NativeBridge.nativeSetPaused(session.handle(), paused);
            }
        }
        // Key repeat follows the user pause flow, not the effective pause, so it stays off when
        // only audio focus pauses play.
        final boolean booleanValue = ((Boolean) pausedFlow.getValue()).booleanValue();
        this.inputController.isRepeating = booleanValue;
        this.notifyStateChanged();
    }

    /**
     * The stored request is nulled before it is abandoned. Afterwards audioPaused is false, so a
     * missing focus no longer holds play paused.
     */
    public final void abandonAudioFocus() {
        final AudioFocusRequest focusRequest = this.focusRequest;
        this.focusRequest = null;
        this.hasAudioFocus = false;
        if (focusRequest != null) {
            this.audioManager.abandonAudioFocusRequest(focusRequest);
        }
        this.audioPaused = false;
    }

    // 按当前设置申请或放弃音频焦点；拿不到焦点时标记为因音频而暂停
    public final void audioAbandon() {
        // Acts only for a live, selected session in the active state; in every other case focus is
        // left untouched.
        if (this.released) {
            return;
        }
        final ImportInbox2 app = this.app;
        if (app.selectionFlow.d.getValue() != this) {
            return;
        }
        if (!pn0.e(this.playerState.getValue(), ActiveSessionState.INSTANCE)) {
            return;
        }
        // With the ignore-focus preference set, any held focus is dropped and audioPaused is
        // cleared.
        if (((Boolean) app.preferences.ignoreAudioFocus.d.getValue()).booleanValue()) {
            this.abandonAudioFocus();
            return;
        }
        // An existing request means focus is already held, so nothing changes.
        if (this.focusRequest == null) {
            if (this.audioEnabled && this.wantsAudio && this.wantsFocus) {
                // The holder lets the listener built next reach the request, which only exists
                // once build returns.
                final ot1 requestRef = new ot1();
                final AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(1)
                        .setAudioAttributes(
                                new AudioAttributes.Builder()
                                        .setUsage(14)
                                        .setContentType(4)
                                        .build());
                boolean granted = false;
                final AudioFocusRequest request = builder
                        .setOnAudioFocusChangeListener(new AudioFocusListener(this, requestRef),
                                new Handler(Looper.getMainLooper()))
                        .build();
                requestRef.e = request;
                this.focusRequest = request;
                final AudioManager audioManager = this.audioManager;
                // A result of 1 counts as granted; any other result means focus was denied.
                if (audioManager.requestAudioFocus(request) == 1) {
                    granted = true;
                }
                this.hasAudioFocus = granted;
                // A denied request is dropped and abandoned, so no later focus callbacks arrive
                // for it.
                if (!granted) {
                    this.focusRequest = null;
                    final Object value = requestRef.e;
                    if (value == null) {
                        pn0.E("request");
                        throw null;
                    }
                    audioManager.abandonAudioFocusRequest((AudioFocusRequest) value);
                }
                this.audioPaused = !this.hasAudioFocus;
                return;
            }
            // Audio is not wanted, not enabled or focus is not wanted, so play is held paused
            // until audioAbandon runs again with all three set.
            this.audioPaused = true;
        }
    }

    /**
     * The guard is read again after each step that can call out, so a guard that turns false
     * midway stops the remaining steps.
     */
    public final void applyPlayerState(final HostConditions conditions, final boolean wantsAudio,
            final boolean wantsFocus,
            final boolean audioEnabled, final SessionGuard guard) {
        checkMainThread();
        if (!((Boolean) guard.a()).booleanValue()) {
            return;
        }
        this.wantsAudio = wantsAudio;
        this.wantsFocus = wantsFocus;
        this.audioEnabled = audioEnabled;
        this.wantsPause = conditions.pauseRequested;
        // Computed before the field is overwritten so the buttons are re-sent only when the held
        // state actually flips.
        final boolean buttonsChanged = this.buttonsPressed != conditions.buttonsHeld;
        this.buttonsPressed = conditions.buttonsHeld;
        // Focus is requested only when audio is enabled; otherwise audioPaused keeps its last
        // value.
        if (audioEnabled) {
            this.audioAbandon();
        }
        this.updatePauseState();
        if (((Boolean) guard.a()).booleanValue()) {
            this.applyConstraints(conditions, guard);
            if (buttonsChanged && ((Boolean) guard.a()).booleanValue()) {
                this.applyButtons();
            }
        }
    }

    /**
     * Ignored for a released or unselected session and for an invalid surface. The old pixel rect
     * and normalized rect are cleared so stale bounds are not used with the new surface until
     * updateSurfaceRect supplies fresh ones.
     */
    public final void attachSurface(final Surface surface) {
        checkMainThread();
        if (this.released) {
            return;
        }
        final ImportInbox2 app = this.app;
        if (app.selectionFlow.d.getValue() != this) {
            return;
        }
        final boolean valid = surface.isValid();
        if (!valid) {
            return;
        }
        this.surface = surface;
        this.surfaceRect = null;
        this.redrawFlow.i(null);
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                NativeBridge.nativeAttachSurface(session.handle(),
                        surface);
            }
        }
        this.notifyStateChanged();
    }

    /**
     * Clears the user pause, requests focus again and then recomputes the effective pause, which
     * focus loss can still keep true.
     */
    public final void resume() {
        checkMainThread();
        final Boolean false1 = false;
        final n62 pausedFlow = this.pausedFlow;
        pausedFlow.j(null, false1);
        this.audioAbandon();
        this.updatePauseState();
    }

    /**
     * Both branches test the token by identity, not equality.
     */
    public final void applyConstraints(final HostConditions conditions, final ea0 guard) {
        checkMainThread();
        if (!((Boolean) guard.a()).booleanValue()) {
            return;
        }
        final RouteKey pausedBy = conditions.pausedBy;
        final RouteKey sessionToken = this.sessionToken;
        if (pausedBy == sessionToken) {
            this.inputController.reset();
            final SaveKeeper stopHandler = this.stopHandler;
            if (stopHandler != null) {
                stopHandler.run();
            }
        }
        // Backgrounding saves an auto snapshot and the battery. The revision counter is bumped
        // even when a save fails, and a failed snapshot also shows a message.
        if (((Boolean) guard.a()).booleanValue() && conditions.backgroundedBy == sessionToken) {
            PreviewSession session = this.nativeSession;
            if (session != null) {
                if (!session.isOpen()) {
                    session = null;
                }
                if (session != null) {
                    final ImportInbox2 app = this.app;
                    if (!app.historyStore.saveSnapshot(this.game.gameId, "auto", session)) {
                        Log.w("NovaGame", "\u5207\u540e\u53f0\u81ea\u52a8\u5b58\u6863\u5931\u8d25");
                        Toasts.show(app.app, 2131296728);
                    }
                    if (!NativeBridge.nativeSaveBattery(session.handle())) {
                        Log.w("NovaGame", "\u5207\u540e\u53f0\u7535\u6c60\u5b58\u6863\u5199\u5165\u5931\u8d25");
                    }
                    final n62 revisionFlow = this.revisionFlow;
                    revisionFlow.j(null, ((Number) revisionFlow.getValue()).intValue() + 1);
                }
            }
        }
    }

    /**
     * Calls for a surface other than the current one are ignored, so a late detach of an old
     * surface does not remove a newer one.
     */
    public final void detachSurface(final Surface surface) {
        checkMainThread();
        if (this.surface != surface) {
            return;
        }
        this.surface = null;
        this.surfaceRect = null;
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                NativeBridge.nativeDetachSurface(session.handle());
            }
        }
        this.redrawFlow.i(null);
        this.notifyStateChanged();
    }

    /**
     * Idempotent: released is set first, so re-entrant calls made during teardown return at once.
     */
    public final void release() {
        checkMainThread();
        if (this.released) {
            return;
        }
        this.released = true;
        this.resetInputCounter();
        this.paused = true;
        final lo0 job = this.ownJob;
        if (job != null) {
            job.a(null);
        }
        final lo0 stateJob = this.stateJob;
        if (stateJob != null) {
            stateJob.a(null);
        }
        final ImportInbox2 app = this.app;
        final HostingManager historyState = app.getHistoryState();
        if (historyState != null && historyState.activeRoom == this) {
            historyState.hostRoom(null);
        }
        // The field is cleared before the native calls, so code running meanwhile sees no session.
        final PreviewSession nativeSession = this.nativeSession;
        this.nativeSession = null;
        this.attachedFlow.i(null);
        // The handle is paused before saving so the snapshot and battery reflect a stopped frame;
        // it is then stopped and closed.
        if (nativeSession != null && nativeSession.isOpen()) {
            NativeBridge.nativeSetPaused(nativeSession.handle(), true);
            if (!app.historyStore.saveSnapshot(this.game.gameId, "auto", nativeSession)) {
                Toasts.show(app.app, 2131296728);
            }
            if (!NativeBridge.nativeSaveBattery(nativeSession.handle())) {
                Log.w("NovaGame", "\u9000\u51fa\u65f6\u7535\u6c60\u5b58\u6863\u5199\u5165\u5931\u8d25");
            }
            NativeBridge.nativeStop(nativeSession.handle());
            nativeSession.close();
        }
        this.abandonAudioFocus();
        // While closing, the sensor frame state is left as it is.
        if (!this.closing) {
            this.clearFrameCallback();
        }
        this.notifyStateChanged();
        // Clears the app selection only if it still points at this session.
        if (app.selectionFlow.d.getValue() == this) {
            app.setSelection(null);
        }
    }

    /**
     * Zeroes the input counter flow and lets the mapper refresh against it.
     */
    public final void resetInputCounter() {
        final Integer zero = 0;
        final n62 inputCounter = this.inputCounter;
        inputCounter.j(null, zero);
        this.inputController.refresh();
    }

    /**
     * For each port index the button and turbo masks are sent, or 0 while buttonsPressed is false,
     * which releases everything.
     */
    public final void applyButtons() {
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                final int[] buttonMask = this.buttonMask;
                final int length = buttonMask.length;
                for (int i = 0; i < length; ++i) {
                    final int pressed = this.buttonsPressed ? buttonMask[i] : 0;
                    NativeBridge.nativeSetButtons(session.handle(), i, pressed);
                    final int turbo = this.buttonsPressed ? this.turboMask[i] : 0;
                    NativeBridge.nativeSetTurbo(session.handle(), i, turbo);
                }
            }
        }
    }

    public final int buildButtonMask() {
        // 按平台序号决定要检查的端口数
        final int ordinal = this.game.platform.ordinal();
        // Ordinal 1 gives 4, ordinals 0 and 5 give 2, and any other platform gives 1.
        int n;
        if (ordinal != 0) {
            if (ordinal == 1) {
                n = 4;
            } else if (ordinal != 5) {
                n = 1;
            } else {
                n = 2;
            }
        } else {
            n = 2;
        }
        // Each index i whose mapping resolves to PRESSED sets bit i; with indices 0 and 2 pressed
        // the result is 1 | 4 = 5.
        int n2 = 0;
        final Iterator iterator = v12.J(0, n).iterator();
        while (((rm0) iterator).f) {
            final int nextInt = ((lm0) iterator).nextInt();
            if (pn0.e(this.inputController.resolveMapping(nextInt), MappingState.PRESSED)) {
                n2 |= 1 << nextInt;
            }
        }
        return n2;
    }

    /**
     * Restores the named slot. A missing file, a read error (wrapped as lu1) or a native rejection
     * all lead to the same failure message. On success a user-paused session is resumed.
     */
    public final void loadState(final String s) {
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                final ThumbnailStore historyStore = this.app.historyStore;
                final String gameId = this.game.gameId;
                final File stateFile = historyStore.stateFile(gameId, s);
                boolean nativeRestoreState = false;
                if (stateFile.isFile()) {
                    Object result;
                    try {
                        result = p60.V(stateFile);
                    } catch (Throwable e) {
                        result = new lu1(e);
                    }
                    // The read result is either the file bytes or an lu1 failure wrapper, which is
                    // treated as no data.
                    final byte[] bytes = (byte[]) (!(result instanceof lu1) ? result : null);
                    if (bytes != null) {
                        nativeRestoreState = NativeBridge.nativeRestoreState(session.handle(), bytes);
                    }
                }
                final s22 toaster = this.toaster;
                if (!nativeRestoreState) {
                    toaster.q(2131296732);
                    return;
                }
                toaster.q(2131296733);
                if (((Boolean) this.pausedFlow.getValue()).booleanValue()) {
                    this.resume();
                }
            }
        }
    }

    public final void notifyStateChanged() {
        checkMainThread();
        // A nested call from inside a listener returns here; the outer loop then picks up the new
        // state.
        if (this.notifying) {
            return;
        }
        this.notifying = true;
        try {
            // 状态在回调中可能再次变化，循环直到不再变化
            while (true) {
                final TaskDispatcher2 stateListener = this.stateListener;
                if (stateListener == null) {
                    return;
                }
                final PlaybackFacts buildRenderState = this.buildRenderState();
                if (buildRenderState.equals(this.lastState)) {
                    return;
                }
                this.lastState = buildRenderState;
                stateListener.i(buildRenderState);
            }
        } finally {
            // Reset in finally so an exception from the listener does not leave notifications
            // blocked.
            this.notifying = false;
        }
    }

    /**
     * Only an active session can be paused. Input is cleared before the pause flag is set so no
     * buttons stay held, and the revision is bumped for observers.
     */
    public final void pause() {
        checkMainThread();
        if (!pn0.e(this.playerState.getValue(), ActiveSessionState.INSTANCE)) {
            return;
        }
        this.resetInputCounter();
        this.inputController.reset();
        final Boolean true1 = true;
        final n62 pausedFlow = this.pausedFlow;
        pausedFlow.j(null, true1);
        this.updatePauseState();
        final n62 revisionFlow = this.revisionFlow;
        revisionFlow.j(null, ((Number) revisionFlow.getValue()).intValue() + 1);
    }

    /**
     * running needs a live, selected, active session with an open handle; hasSurface needs a live,
     * selected session with a valid surface. A clip rect is produced only when both a pixel rect
     * and a normalized rect exist.
     */
    public final PlaybackFacts buildRenderState() {
        final ReadOnlyStateFlow selectionState = this.app.selectionFlow;
        checkMainThread();
        PreviewSession session;
        final boolean running;
        if (!this.released && selectionState.d.getValue() == this
                && pn0.e(this.playerState.getValue(), ActiveSessionState.INSTANCE)
                && (session = this.nativeSession) != null && session.isOpen()) {
            running = true;
        } else {
            running = false;
        }
        Surface current;
        final boolean hasSurface;
        if (!this.released && selectionState.d.getValue() == this && (current = this.surface) != null
                && current.isValid()) {
            hasSurface = true;
        } else {
            hasSurface = false;
        }
        final SurfaceRect surfaceRect = this.surfaceRect;
        final NormalizedRect normalizedRect = (NormalizedRect) this.redrawFlow.getValue();
        SurfaceRect rect;
        if (hasSurface && surfaceRect != null) {
            final int left = surfaceRect.left;
            final int top = surfaceRect.top;
            if (normalizedRect != null) {
                final float height = normalizedRect.height;
                final float width = normalizedRect.width;
                final float y = normalizedRect.y;
                final float x = normalizedRect.x;
                // 各分量须为有限值，且宽高为正
                if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE
                        && Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE
                        && width > 0.0f && height > 0.0f) {
                    // y is measured from the bottom. With pixel rect (0,0,1000,500) and x 0.25, y
                    // 0.1, width 0.5, height 0.4, all already inside 0..1, the result is left
                    // ceil(250)=250, top ceil(0.5*500)=250, right floor(750)=750, bottom
                    // floor(0.9*500)=450.
                    final int n = surfaceRect.right - left;
                    final int n2 = surfaceRect.bottom - top;
                    final float clamp = v12.f(x, 0.0f, 1.0f);
                    final float n3 = n;
                    final int clipLeft = (int) (float) Math.ceil(clamp * n3) + left;
                    final float n5 = 1.0f - y;
                    final float clamp2 = v12.f(n5 - height, 0.0f, 1.0f);
                    final float n6 = n2;
                    final int clipTop = (int) (float) Math.ceil(clamp2 * n6) + top;
                    final int clipRight = left +
                            (int) (float) Math.floor(v12.f(x + width, 0.0f, 1.0f) * n3);
                    final int clipBottom = top +
                            (int) (float) Math.floor(v12.f(n5, 0.0f, 1.0f) * n6);
                    rect = new SurfaceRect(clipLeft, clipTop, clipRight, clipBottom);
                    // An empty or inverted rect after rounding and bounding by 0 and 1 is reported
                    // as no clip.
                    if (clipRight <= clipLeft || clipBottom <= clipTop) {
                        rect = null;
                    }
                } else {
                    rect = null;
                }
            } else {
                rect = null;
            }
        } else {
            rect = null;
        }
        // The second flag is true only while running and not effectively paused.
        return new PlaybackFacts(running, running && !this.paused, hasSurface,
                (Boolean) this.pausedFlow.getValue(), this.audioPaused, rect);
    }

    /**
     * Accepted only when not closing, before any native session exists, when no snapshot is
     * pending and the game id matches. It copies the snapshot's stopped and fast-forward flags
     * into their flows; any other call fails the check.
     */
    public final void restoreSnapshot(final SaveSnapshot pendingSnapshot) {
        checkMainThread();
        if (!this.closing && this.nativeSession == null && this.pendingSnapshot == null &&
                pn0.e(pendingSnapshot.gameId, this.game.gameId)) {
            this.pendingSnapshot = pendingSnapshot;
            final Boolean d = pendingSnapshot.stopped;
            final n62 stoppedFlow = this.stoppedFlow;
            stoppedFlow.j(null, d);
            final Boolean d2 = pendingSnapshot.fastForward;
            final n62 fastForwardFlow = this.fastForwardFlow;
            fastForwardFlow.j(null, d2);
            return;
        }
        StateChecks.fail("Check failed.");
    }

    /**
     * Only allowed before a native session exists and while not closing; afterwards pausing goes
     * through pause and resume.
     */
    public final void setPaused(final boolean pausedValue) {
        checkMainThread();
        if (this.nativeSession == null && !this.closing) {
            final Boolean boxed = pausedValue;
            final n62 pausedFlow = this.pausedFlow;
            pausedFlow.j(null, boxed);
            return;
        }
        StateChecks.fail("Check failed.");
    }

    /**
     * Clears the sensor frame state only when the flag is set, and only once.
     */
    public final void clearFrameCallback() {
        if (this.frameCallbackSet) {
            this.frameCallbackSet = false;
            this.app.sensorSource.frameState.i(0);
        }
    }

    /**
     * Requires an open, live, selected, active session that the user has paused. On success the
     * state is stored in memory, the auto snapshot and battery are saved, and the session is torn
     * down much as in release; it then returns true.
     */
    public final boolean captureState() {
        final String gameId = this.game.gameId;
        final ImportInbox2 app = this.app;
        final Store store = app.store;
        final ReadOnlyStateFlow selectionState = app.selectionFlow;
        checkMainThread();
        PreviewSession session = this.nativeSession;
        if (session == null) {
            return false;
        }
        if (!session.isOpen()) {
            session = null;
        }
        if (session == null || this.released || this.closing || selectionState.d.getValue() != this
                || !pn0.e(this.playerState.getValue(), ActiveSessionState.INSTANCE)
                || !((Boolean) this.pausedFlow.getValue()).booleanValue()) {
            return false;
        }
        final boolean canAdd = store.canAddKey(gameId);
        final s22 toaster = this.toaster;
        if (!canAdd) {
            toaster.q(2131296335);
            return false;
        }
        // The prior effective pause is kept so a failed capture can restore it.
        final boolean paused = this.paused;
        NativeBridge.nativeSetPaused(session.handle(), true);
        byte[] nativeCaptureState;
        try {
            nativeCaptureState = NativeBridge.nativeCaptureState(session.handle());
        } catch (Exception ex) {
            Log.w("NovaGame", "\u73b0\u573a\u6355\u83b7\u5931\u8d25\uff1a".concat(ex.getClass().getSimpleName()));
            nativeCaptureState = null;
        } catch (OutOfMemoryError outOfMemoryError) {
            nativeCaptureState = null;
        }
        final ValidationError tooLarge = ValidationError.SIZE;
        final ValidationError full = ValidationError.CAPACITY;
        Object o;
        capture:
        {
            if (nativeCaptureState != null) {
                final boolean stopped = (Boolean) this.stoppedFlow.getValue();
                final boolean fastForward = (Boolean) this.fastForwardFlow.getValue();
                final LinkedHashMap values = (LinkedHashMap) store.first;
                store.checkOwnerThread();
                final Pattern compile = Pattern.compile("[0-9a-f]{64}");
                // The key must be exactly 64 lowercase hex characters and the captured state must
                // not be empty.
                if (compile.matcher(gameId).matches() && nativeCaptureState.length != 0) {
                    if (!store.canAddKey(gameId)) {
                        o = new SaveFailure(full);
                    } else {
                        final Collection values2 = values.values();
                        long n = 0L;
                        // 循环累计计算 values 值的总大小
                        for (SnapshotEntry entry : (Collection<SnapshotEntry>) values2) {
                            n += (long) entry.data.length;
                        }
                        final SnapshotEntry snapshotEntry = (SnapshotEntry) values.get(gameId);
                        // The game's existing entry is left out because the new one replaces it.
                        // For example, 50 MiB stored with 10 MiB for this game gives 40 MiB, so up
                        // to min(16 MiB, 64 MiB - 40 MiB) = 16 MiB is accepted.
                        final long n2 = n - (snapshotEntry != null ? snapshotEntry.data.length : 0);
                        if (nativeCaptureState.length <= 16777216 &&
                                nativeCaptureState.length <= 67108864L - n2) {
                            byte[] copy;
                            try {
                                copy = Arrays.copyOf(nativeCaptureState, nativeCaptureState.length);
                            } catch (OutOfMemoryError outOfMemoryError2) {
                                o = new SaveFailure(ValidationError.MEMORY);
                                break capture;
                            }
                            final SaveSnapshot saveSnapshot = new SaveSnapshot(gameId, UUID.randomUUID(),
                                    stopped, fastForward);
                            // Replaces any earlier entry for the same game, then publishes the
                            // map.
                            values.put(gameId, new SnapshotEntry(saveSnapshot, copy));
                            store.publishValues();
                            o = new SaveSuccess(saveSnapshot);
                        } else {
                            o = new SaveFailure(tooLarge);
                        }
                    }
                } else {
                    o = new SaveFailure(ValidationError.INVALID);
                }
            } else {
                o = null;
            }
        }
        // On any failure the prior pause is restored. SIZE and CAPACITY share one message; every
        // other reason, and a capture that produced nothing, get another.
        if (!(o instanceof SaveSuccess)) {
            NativeBridge.nativeSetPaused(session.handle(), paused);
            toaster.q((o instanceof SaveFailure &&
                    v12.G(new ValidationError[] { tooLarge, full })
                            .contains(((SaveFailure) o).reason)) ? 2131296335
                    : 2131296334);
            return false;
        }
        if (!app.historyStore.saveSnapshot(gameId, "auto", session)) {
            Toasts.show(app.app, 2131296728);
        }
        if (!NativeBridge.nativeSaveBattery(session.handle())) {
            Log.w("NovaGame", "\u6302\u8d77\u65f6\u7535\u6c60\u5b58\u6863\u5199\u5165\u5931\u8d25");
        }
        // From here the session is ended in place, and released is set first so re-entrant calls
        // return.
        this.released = true;
        this.buttonsPressed = false;
        this.paused = true;
        this.resetInputCounter();
        this.inputController.reset();
        final SaveKeeper stopHandler = this.stopHandler;
        if (stopHandler != null) {
            stopHandler.run();
        }
        final lo0 ownJob = this.ownJob;
        if (ownJob != null) {
            ownJob.a(null);
        }
        final lo0 stateJob = this.stateJob;
        if (stateJob != null) {
            stateJob.a(null);
        }
        final HostingManager historyState = app.getHistoryState();
        if (historyState != null && historyState.activeRoom == this) {
            historyState.hostRoom(null);
        }
        this.nativeSession = null;
        this.attachedFlow.i(null);
        this.surfaceRect = null;
        // Unlike release, the surface is detached before the stop, and the frame callback state is
        // always cleared.
        NativeBridge.nativeDetachSurface(session.handle());
        NativeBridge.nativeStop(session.handle());
        session.close();
        this.abandonAudioFocus();
        this.clearFrameCallback();
        this.notifyStateChanged();
        if (selectionState.d.getValue() == this) {
            app.setSelection(null);
        }
        return true;
    }

    /**
     * The revision counter is bumped whether or not the save succeeds; the message id reports the
     * outcome.
     */
    public final void saveState(final String slot) {
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                final boolean saved = this.app.historyStore.saveSnapshot(this.game.gameId, slot, session);
                final n62 revisionFlow = this.revisionFlow;
                revisionFlow.j(null, ((Number) revisionFlow.getValue()).intValue() + 1);
                final Integer message = saved ? 2131296737 : 2131296736;
                this.toaster.q(message);
            }
        }
    }

    /**
     * Ignores a stale surface, a released session and a rect equal to the current one, so
     * listeners are notified only on real changes.
     */
    public final void updateSurfaceRect(final Surface surface, final SurfaceRect rect) {
        checkMainThread();
        if (this.surface == surface && !this.released && !pn0.e(this.surfaceRect, rect)) {
            this.surfaceRect = rect;
            this.notifyStateChanged();
        }
    }

    /**
     * Starts a SessionTask for this session in the app scope through ll.K.
     */
    public final void launchTask() {
        checkMainThread();
        ll.K(this.app.scope, null, null, new SessionTask(this, null, (byte) 4), 3);
    }

    /**
     * Only for the current surface of a live session. The normalized rect is cleared until new
     * bounds arrive, and the handle is asked to redraw.
     */
    public final void redraw(final Surface surface) {
        checkMainThread();
        if (this.surface == surface && !this.released) {
            this.redrawFlow.i(null);
            PreviewSession session = this.nativeSession;
            if (session != null) {
                if (!session.isOpen()) {
                    session = null;
                }
                if (session != null) {
                    NativeBridge.nativeRedraw(session.handle());
                }
            }
            this.notifyStateChanged();
        }
    }

    /**
     * Flips fast-forward and sets native speed to 4 when it is on or 1 when it is off; a
     * user-paused session is resumed so the change takes effect.
     */
    public final void toggleSpeed() {
        PreviewSession session = this.nativeSession;
        if (session != null) {
            if (!session.isOpen()) {
                session = null;
            }
            if (session != null) {
                final n62 fastForwardFlow = this.fastForwardFlow;
                fastForwardFlow.j(null, !(Boolean) fastForwardFlow.getValue());
                final int n = ((Boolean) fastForwardFlow.getValue()).booleanValue() ? 4 : 1;
                NativeBridge.nativeSetSpeed(session.handle(), n);
                if (((Boolean) this.pausedFlow.getValue()).booleanValue()) {
                    this.resume();
                }
            }
        }
    }
}
