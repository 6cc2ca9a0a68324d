/*
 * Drives picture-in-picture for one room window, and only on the main thread. The constructor
 * reads PiP support and the initial PiP mode, then starts six PipRoutine coroutines in its scope.
 * advance() does the real work. Once isActive() is false, it tears down every reference and
 * withdraws auto-enter. Otherwise, while PiP is requested or showing, it loops: it finds the
 * current window session, feeds an UpdateRequest to the LanHostSession state machine, and pushes
 * the resulting HostState out. The targets are the sessions, the profiles state, inPipFlow,
 * lastState, the window manager and the system PiP params. Callbacks can deactivate the
 * controller, so isActive() is checked again after each outside call.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Rational;
import android.view.Surface;

import cn.taldelix.nova.MainActivity;

import java.util.UUID;

public final class PipController {
    public LanHostSession stateMachine;
    public final MainActivity activity;
    public final ImportInbox2 appState;
    public final RoomRequest scopeKey;
    public final Handler handler;
    public final CoroutineTaskScope scope;
    /**
     * Read once from the package manager. When false, updatePipParams returns at once and
     * autoEnterAllowed is always false.
     */
    public final boolean supportsPip;
    public final MutableValueFlow inPipFlow;
    public final ReadOnlyStateFlow inPipState;
    /**
     * Posted on handler after a HostState restoreDelay. pendingRestore records whether it is still
     * queued, so it can be cancelled before a new post.
     */
    public final DispatchRunnable restoreTask;
    public PipState lastState;
    public ExitCallback onExitListener;
    public EmulatorSession ownerRef;
    public ActionTask2 rendererRef;
    public PipParams lastParams;
    public RouteSnapshot lastTarget;
    public MediaRequest latestMedia;
    /**
     * Reentrancy guard for advance(). A nested call only sets reschedule, which makes the running
     * loop do one more pass.
     */
    public boolean looping;
    public boolean pendingRestore;
    public boolean enabled;
    public boolean hasMedia;
    public boolean isPlaying;
    public boolean hasCapability;
    public boolean requestedPip;
    /**
     * Set when the window session changes after an auto-enter target was captured. It keeps
     * auto-enter off until teardown clears it.
     */
    public boolean targetChanged;
    /**
     * Once set by a rejected parameter update, updatePipParams pushes no more params and
     * autoEnterAllowed stays false; teardown does not clear it.
     */
    public boolean failed;
    public boolean reschedule;
    public boolean enteringPip;
    public boolean settingsPip;
    public boolean inPip;
    // Set while the game is shown on an external display (PresentationController).
    public boolean suppressed;

    public PipController(MainActivity activity, ImportInbox2 appState, RoomRequest roomRequest) {
        this.activity = activity;
        this.appState = appState;
        this.scopeKey = roomRequest;
        this.stateMachine = new LanHostSession();
        handler = new Handler(Looper.getMainLooper());
        CoroutineJob job = MathUtils.supervisorJob();
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = ContentFactory.createScope(CoroutineContexts.plus(job, MainDispatchers.instance.immediate));
        this.supportsPip = activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
        this.lastState = new PipState(false, false, false, false, false);
        this.inPip = activity.isInPictureInPictureMode();
        this.settingsPip = (Boolean) appState.preferences.uiState.active.getValue();
        this.inPipFlow = Modifiers.mutableStateFlow(inPip);
        this.inPipState = new ReadOnlyStateFlow(inPipFlow);
        this.restoreTask = new DispatchRunnable(this, (byte) 15);
        // Six coroutines are launched in scope, told apart by the byte index passed to PipRoutine.
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 0), 3);
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 1), 3);
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 2), 3);
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 3), 3);
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 4), 3);
        ComposeUtils.launchDeferred(this.scope, null, null, new PipRoutine(this, null, (byte) 5), 3);
    }

    /**
     * True only while enabled is false and the window registry still treats scopeKey as current.
     */
    public final boolean isActive() {
        return (!enabled && appState.bindingManager.registry.isCurrent(scopeKey));
    }

    public final void update() {
        advance();
    }

    public final void advance() {
        try {
            RoomRequest roomKey = scopeKey;
            ImportInbox2 appState = this.appState;
            GameWindowManager windowManager = appState.bindingManager;
            // Off the main looper, nothing runs and only an error is logged.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                boolean active = isActive();
                MutableValueFlow inPipFlow = this.inPipFlow;
                Activity activity = this.activity;
                DispatchRunnable restoreTask = this.restoreTask;
                Handler handler = this.handler;
                // Teardown path. The release task is run, all references and flags are cleared,
                // any queued restore is cancelled, and the state machine is replaced by a fresh
                // LanHostSession.
                if (!active) {
                    ActionTask2 rendererRef = this.rendererRef;
                    if (rendererRef != null) {
                        rendererRef.run();
                    }
                    this.rendererRef = null;
                    ownerRef = null;
                    lastTarget = null;
                    targetChanged = false;
                    handler.removeCallbacks(restoreTask);
                    pendingRestore = false;
                    inPipFlow.updateState(null, Boolean.FALSE);
                    latestMedia = null;
                    enteringPip = false;
                    stateMachine = new LanHostSession();
                    PipParams pParams = lastParams;
                    // Auto-enter that was granted earlier is withdrawn. Only
                    // IllegalArgumentException, IllegalStateException and SecurityException are
                    // logged and swallowed; any other exception propagates.
                    if (pParams != null && pParams.autoEnter) {
                        try {
                            PictureInPictureParams params = new PictureInPictureParams.Builder().setAutoEnterEnabled(false).build();
                            activity.setPictureInPictureParams(params);
                        } catch (RuntimeException e) {
                            if (!(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException)
                                    && !(e instanceof SecurityException)) {
                                throw e;
                            }
                            Log.w("NovaPiP", "旧窗口撤销自动小窗失败 [" + e.getClass().getSimpleName() + "]");
                        }
                    }
                    lastParams = null;
                    boolean dup = hasMedia;
                    boolean dup2 = isPlaying;
                    boolean dup3 = hasCapability;
                    // Keeps the media, playing and capability flags but reports neither small
                    // window nor return overlay.
                    lastState = new PipState(dup, dup2, dup3, false, false);
                    ExitCallback callback = onExitListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                } else if ((requestedPip || inPip) && !windowManager.launching) {
                    if (looping) {
                        reschedule = true;
                        return;
                    }
                    looping = true;
                    try {
                        do {
                            if (!isActive()) {
                                break;
                            }
                            reschedule = false;
                            EmulatorSession lastRenderer = ownerRef;
                            EmulatorSession renderer = windowManager.findActiveWindow(roomKey.windowId);
                            // When a different session becomes current, the old subscription is
                            // released first. If a target had already been captured, targetChanged
                            // is then set, and the new session's surface is detached.
                            if (renderer != ownerRef) {
                                ActionTask2 prevRendererRef = this.rendererRef;
                                if (prevRendererRef != null) {
                                    prevRendererRef.run();
                                }
                                this.rendererRef = null;
                                if (!isActive()) {
                                    break;
                                }
                                if (lastTarget != null) {
                                    targetChanged = true;
                                }
                                ownerRef = renderer;
                                if (renderer != null) {
                                    EmulatorSession.checkMainThread();
                                    Surface surface = renderer.surface;
                                    if (surface != null) {
                                        renderer.detachSurface(surface);
                                    }
                                }
                                if (!isActive()) {
                                    break;
                                }
                                ActionTask2 newRenderer;
                                if (renderer != null) {
                                    // Installing a new listener also clears renderer.lastState
                                    // before notifyStateChanged. The stored ActionTask2 is run
                                    // when this session is left or on teardown.
                                    TaskDispatcher2 localDispatcher = new TaskDispatcher2(this, (byte) 26);
                                    EmulatorSession.checkMainThread();
                                    if (renderer.stateListener != localDispatcher) {
                                        renderer.stateListener = localDispatcher;
                                        renderer.lastState = null;
                                    }
                                    renderer.notifyStateChanged();
                                    newRenderer = new ActionTask2(renderer, localDispatcher, (byte) 16);
                                } else {
                                    newRenderer = null;
                                }
                                this.rendererRef = newRenderer;
                            }
                            PlaybackFacts renderState;
                            if (renderer != null) {
                                renderState = renderer.buildRenderState();
                            } else {
                                renderState = null;
                            }
                            // Auto-enter is offered to the state machine only when PiP is
                            // supported, no rejection has happened, the target is unchanged and no
                            // entry is in progress.
                            boolean autoEnterAllowed = supportsPip && !failed && !targetChanged && !enteringPip;
                            UUID currentId = appState.getProfilesState().getHostingId();
                            RouteKey token = renderer != null ? renderer.sessionToken : null;
                            boolean playing = renderState != null && renderState.running;
                            boolean surfaceReady = renderState != null && renderState.surfaceValid;
                            boolean preferenceActive = (Boolean) appState.preferences.uiState.active.getValue();
                            boolean media = hasMedia;
                            boolean playingNow = isPlaying;
                            boolean capability = hasCapability;
                            boolean menuVisible = renderState != null && renderState.menu;
                            boolean profilesActive = (Boolean) appState.getProfilesState().backgroundHolder.getValue();
                            boolean pauseRequested = renderState != null && renderState.audioInterrupted;
                            boolean paused = (Boolean) appState.getDevicesState().active.getValue();
                            UpdateRequest stateUpdate = new UpdateRequest(token, playing, surfaceReady, preferenceActive,
                                    autoEnterAllowed, media, playingNow, capability, menuVisible, profilesActive,
                                    pauseRequested, paused, currentId);
                            // Pending media is handed to the state machine once and then cleared,
                            // so it is consumed by a single pass.
                            MediaRequest pendingMedia = latestMedia;
                            latestMedia = null;
                            long nowRealtime = SystemClock.elapsedRealtime();
                            HostState nextState = this.stateMachine.update(stateUpdate, nowRealtime, pendingMedia);
                            Number restoreDelay = nextState.restoreDelay;
                            if (!isActive()) {
                                break;
                            }
                            // A session that was just replaced still receives the new state.
                            if (lastRenderer != null && lastRenderer != renderer) {
                                lastRenderer.applyConstraints(nextState, new PipCallback(this, (byte) 0));
                            }
                            if (!isActive()) {
                                break;
                            }
                            if (renderer != null) {
                                boolean playingState = isPlaying;
                                boolean capabilityState = hasCapability;
                                // The fourth argument is true only with media, playing,
                                // capability, not in PiP and not paused; shouldPlayNow below
                                // repeats the same test.
                                renderer.applyPlayerState(nextState, playingState, capabilityState,
                                        hasMedia && playingState && capabilityState && !inPip && !paused,
                                        new PipCallback(this, (byte) 1));
                            }
                            if (!isActive()) {
                                break;
                            }
                            HostingManager profiles = appState.getProfilesState();
                            boolean shouldPlayNow = hasMedia && isPlaying && !inPip && !paused;
                            // Unless the state says to keep the token, the hosting id survives
                            // only when the registry returns that same id for the current lease.
                            // Otherwise profiles get null.
                            if (!nextState.keepToken) {
                                WindowRegistry sessionRegistry = windowManager.registry;
                                UUID registryToken;
                                if (sessionRegistry.isCurrent(roomKey)) {
                                    registryToken = windowManager.tokenHolder.findSessionId(sessionRegistry.currentLease, currentId,
                                            SystemClock.elapsedRealtime());
                                } else {
                                    registryToken = null;
                                }
                                if (!Equality.equal(registryToken, currentId) || currentId == null) {
                                    currentId = null;
                                }
                            }
                            profiles.onLifecycleChanged(shouldPlayNow, currentId, new PipCallback(this, (byte) 2));
                            if (!isActive()) {
                                break;
                            }
                            // inPipFlow is true while in PiP, or while not playing with a restore
                            // still pending.
                            Boolean retainTimeline = inPip || !isPlaying && restoreDelay != null;
                            inPipFlow.updateState(null, retainTimeline);
                            if (!isActive()) {
                                break;
                            }
                            boolean mediaState = hasMedia;
                            boolean playingState2 = isPlaying;
                            boolean capabilityState2 = hasCapability;
                            boolean smallWindow = inPip;
                            boolean showReturnOverlay = !playingState2 && restoreDelay != null;
                            lastState = new PipState(mediaState, playingState2, capabilityState2, smallWindow, showReturnOverlay);
                            // The window is flagged whenever it is small or showing the return
                            // overlay.
                            GameWindowManager.updateWindowState(appState.bindingManager, roomKey, null, null, null,
                                    smallWindow || showReturnOverlay, 14);
                            ExitCallback callback2 = onExitListener;
                            if (callback2 != null) {
                                callback2.invoke();
                            }
                            if (!isActive()) {
                                break;
                            }
                            // Entry is requested only when the new state asks for it and no entry
                            // is already under way.
                            updatePipParams(renderer, renderState, nextState.entering && !enteringPip);
                            if (!isActive()) {
                                break;
                            }
                            if (pendingRestore) {
                                handler.removeCallbacks(restoreTask);
                                pendingRestore = false;
                            }
                            if (restoreDelay != null) {
                                // Time spent since nowRealtime is subtracted from the delay. With
                                // a 500 ms delay and 120 ms already spent, the task is posted for
                                // 380 ms. At 500 ms or more spent, another pass runs at once
                                // instead.
                                long timeUntilRestore = restoreDelay.longValue() - (SystemClock.elapsedRealtime() - nowRealtime);
                                if (timeUntilRestore <= 0L) {
                                    reschedule = true;
                                } else {
                                    pendingRestore = handler.postDelayed(restoreTask, timeUntilRestore);
                                }
                            }
                            // In PiP with no window session left to show, the activity is
                            // finished.
                            if (isActive() && inPip && renderer == null && !activity.isFinishing()) {
                                activity.finish();
                            }
                            // Another pass happens only when reschedule was set by a nested
                            // advance(), a rejected parameter update or an expired delay.
                            if (!reschedule) {
                                break;
                            }
                        } while (isActive());
                    } finally {
                        // Always releases the guard, so an exception cannot block later advances.
                        looping = false;
                    }
                }
                return;
            }
            Logger.error("PiP生命周期只能由主线程推进");
        } catch (Throwable t3) {
            // Rethrows unchanged, checked exceptions included, without wrapping.
            throw rethrow(t3);
        }
    }

    /**
     * Builds PiP params from the current session and render state and sends them to the activity
     * only when they differ from lastParams. Auto-enter holds only for the target captured on the
     * first request: the captured token must be the very same object (==) as the current session's
     * token, with no target change and no failure.
     */
    public final void updatePipParams(EmulatorSession localRenderer, PlaybackFacts renderState, boolean autoEnterRequested) {
        if (!isActive() || !supportsPip) {
            return;
        }

        if (autoEnterRequested && lastTarget == null && localRenderer != null && !targetChanged && !failed) {
            lastTarget = new RouteSnapshot(localRenderer.sessionToken);
        }

        boolean autoEnter = autoEnterRequested
                && (lastTarget != null ? lastTarget.token : null) == (localRenderer != null ? localRenderer.sessionToken : null)
                && !targetChanged
                && !failed;

        // The display aspect ratio (1.0 with no session) is clamped, scaled by 10000 and clamped
        // again. For example, 1.7777 gives 17777, so the ratio is 17777/10000; 3.0 is capped at
        // 23900.
        int aspect = MathUtils.clampInt((int) (MathUtils.clamp(localRenderer != null ? localRenderer.game.display.aspectRatio : 1.0, 0.41841004184100417, 2.39) * 10000.0), 4185, 23900);
        MainActivity activity = this.activity;

        SurfaceRect sourceRect = null;
        // Video bounds are clipped to the decor view. On a 1080×2400 view, (-10, 20, 2000, 900)
        // becomes (0, 20, 1080, 900).
        if (renderState != null && renderState.videoBounds != null) {
            SurfaceRect vb = renderState.videoBounds;
            int clamp = vb.left >= 0 ? vb.left : 0;
            int clamp2 = vb.top >= 0 ? vb.top : 0;
            int clamp3 = vb.right <= activity.getWindow().getDecorView().getWidth() ? vb.right : activity.getWindow().getDecorView().getWidth();
            int clamp4 = vb.bottom <= activity.getWindow().getDecorView().getHeight() ? vb.bottom : activity.getWindow().getDecorView().getHeight();
            sourceRect = new SurfaceRect(clamp, clamp2, clamp3, clamp4);
            // an empty or inverted area is no usable hint
            if (clamp3 <= clamp || clamp4 <= clamp2) {
                sourceRect = null;
            }
        }

        PipParams newParams = new PipParams(autoEnter, sourceRect, aspect);
        // Equal params are not sent again, and after a failure nothing is sent.
        if (newParams.equals(lastParams) || failed) {
            return;
        }
        // lastParams is stored before the call, so the same params are not retried after an
        // exception.
        lastParams = newParams;
        try {
            if (!isActive()) {
                return;
            }
            PictureInPictureParams params = new PictureInPictureParams.Builder().setAutoEnterEnabled(autoEnter).setSeamlessResizeEnabled(false).setAspectRatio(new Rational(aspect, 0x2710)).setSourceRectHint(sourceRect != null ? new Rect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom) : null).build();
            activity.setPictureInPictureParams(params);
        } catch (RuntimeException e) {
            if (!(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException)
                    && !(e instanceof SecurityException)) {
                throw e;
            }
            // A rejection stops automatic retries and forces another loop pass. A fallback then
            // tries to turn auto-enter off.
            failed = true;
            reschedule = true;
            Log.w("NovaPiP", "系统拒绝PiP参数，当前episode停止自动重试", e);
            try {
                if (isActive()) {
                    PictureInPictureParams fallbackParams = new PictureInPictureParams.Builder().setAutoEnterEnabled(false).build();
                    activity.setPictureInPictureParams(fallbackParams);
                }
            } catch (RuntimeException e2) {
                if (!(e2 instanceof IllegalArgumentException) && !(e2 instanceof IllegalStateException)
                        && !(e2 instanceof SecurityException)) {
                    throw e2;
                }
                // A second failure during the fallback is attached to the first exception as
                // suppressed.
                ThrowableUtils.addSuppressed(e, e2);
            }
        }
    }

    /**
     * The unchecked generic cast lets any Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
