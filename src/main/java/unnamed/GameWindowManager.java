/*
 * Coordinates the game windows of the app. windowStates holds per-window display metadata and
 * registry tracks entries and the current lease. Each change is published as a list snapshot plus
 * an incremented version number. tryStartWindow turns a window request into a running
 * EmulatorSession, and launchGameActivity opens a separate GameDocumentActivity for a window.
 * Moving between windows relies on a single handoff token in tokenHolder: requestToken issues it,
 * tryStartWindow consumes it when it matches and has not expired, and releaseToken drops it and
 * cancels the timed task posted on handler.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import cn.taldelix.nova.GameDocumentActivity;
import cn.taldelix.nova.MainActivity;
import cn.taldelix.nova.NovaApplication;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * 管理游戏窗口：窗口状态登记、窗口交接令牌与游戏 Activity 启动。
 */
public final class GameWindowManager {

    public final NovaApplication application;
    public final ImportInbox2 host;

    public final WindowRegistry registry = new WindowRegistry();

    /**
     * 逻辑窗口状态表
     * <p>
     * 记录每个逻辑窗口的显示元数据（游戏配置、提示信息等）。
     */
    public final LinkedHashMap<UUID, WindowState> windowStates = new LinkedHashMap<>();

    /**
     * 已发起拉起 GameDocumentActivity 的窗口 UUID 集合，用于防止重复拉起。
     */
    public final LinkedHashSet<UUID> pendingUuids = new LinkedHashSet<>();

    public final n62 windowsStore = Modifiers.newStateFlow(Collections3.EMPTY);
    public final ReadOnlyStateFlow windowsFlow
            = new ReadOnlyStateFlow(windowsStore);

    /**
     * Incremented by one on every publishWindows call, even when the list is unchanged. A
     * successful tryStartWindow publishes once in its body and once more in its finally block, so
     * the version rises by at least two.
     */
    public final n62 versionStore = Modifiers.newStateFlow(0L);
    public final ReadOnlyStateFlow versionFlow
            = new ReadOnlyStateFlow(this.versionStore);

    public final n62 currentStore = Modifiers.newStateFlow(null);
    public final ReadOnlyStateFlow currentFlow
            = new ReadOnlyStateFlow(currentStore);

    /**
     * Holds at most one HandoffToken in payload. pendingTask is the expiry task posted for that
     * token and is cleared together with it.
     */
    public final SaveStore tokenHolder = new SaveStore((byte) 14, false);
    public DeferredTask pendingTask;

    /**
     * windowsReady makes a NoneState.ID request count as the empty window in tryStartWindow, which
     * then removes that entry and resets the flag. launching blocks re-entrant starts while a
     * lease is acquired and a session launched.
     */
    public boolean windowsReady;
    public boolean launching = false;

    public GameWindowManager(NovaApplication application, ImportInbox2 host) {
        this.application = application;
        this.host = host;
    }

    /**
     * Expiry tasks posted here run on the main looper, the thread that checkMainThread expects.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 更新窗口登记项的标志位；mask 中对应位被置位的参数视为未传入
     */
    public static void updateWindowState(
            GameWindowManager manager, RoomRequest request,
            Boolean respawnImmediately, Boolean applyPreferences,
            Boolean paused, Boolean extraFlag, int mask
    ) {
        WindowRegistry registry;
        // Bit 0x2 drops respawnImmediately, 0x4 drops applyPreferences, 0x8 drops paused and 0x10
        // drops extraFlag; bit 0x1 is not read. With mask 0x6, only paused and extraFlag can
        // change.
        if ((mask & 0x10) != 0)
            extraFlag = null;
        if ((mask & 0x8) != 0)
            paused = null;
        if ((mask & 0x4) != 0)
            applyPreferences = null;
        if ((mask & 0x2) != 0)
            respawnImmediately = null;
        // Calling getClass on a null manager or request throws NullPointerException before any
        // state is read. The same idiom guards the other methods here.
        manager.getClass();
        request.getClass();
        checkMainThread();

        registry = manager.registry;
        // Requests missing from the registry are ignored. For known requests, each non-null flag
        // overwrites the entry's value and a null flag leaves it as it is.
        if (registry.contains(request)) {
            LinkedHashMap windows = registry.entries;
            WindowEntry entry = (WindowEntry) MapUtils.getValue(request.windowId, windows);
            if (respawnImmediately != null) entry.respawnImmediately = respawnImmediately;
            if (applyPreferences != null) entry.applyPreferences = applyPreferences;
            if (paused != null) entry.paused = paused;
            if (extraFlag != null) entry.extraFlag = extraFlag;
        }
    }

    public static void checkMainThread() {
        // A thread without a looper yields null here and so also fails the comparison with the
        // main looper.
        Looper current = Looper.myLooper();
        Looper main = Looper.getMainLooper();
        if (!Equality.areEqual(current, main))
            u9.i("窗口交接只能由主线程执行");
    }

    /**
     * 启动指定窗口对应的游戏会话
     */
    public boolean tryStartWindow(RoomRequest request, boolean forceResume) {
        boolean emptyWindow;
        request.getClass();
        checkMainThread();

        // The empty window is a NoneState.ID request while windowsReady is set. It skips the
        // metadata checks and is torn down once a lease is acquired.
        emptyWindow = request.windowId.equals(NoneState.ID) && windowsReady;
        WindowState windowStatus
                = windowStates.get(request.windowId);
        SaveSnapshot saveState = null;
        // A resumable window whose game has no saved snapshot in host.store is rewritten through
        // WindowState.copy and republished before the launch checks continue.
        if (!emptyWindow && windowStatus != null && windowStatus.resumable) {
            Store interfaces = host.store;
            String file = windowStatus.game.id;
            interfaces.getClass();
            file.getClass();
            interfaces.checkOwnerThread();
            SaveSlot state = (SaveSlot) ((LinkedHashMap) interfaces.first)
                    .get(file);
            if ((state != null ? state.snapshot : null) == null) {
                this.windowStates.put(request.windowId,
                        WindowState.copy(windowStatus, null, null, null, true, false, false, null, 239));
                publishWindows();
            }
        }

        if (!emptyWindow) {
            WindowState window = windowStates.get(request.windowId);
            // A blocked window starts only when forceResume is set.
            if (window != null && window.blocked && !forceResume) {
                return false;
            }
        }

        // These guards return false without changing state: a start already in progress, a
        // registry that refuses the request, active devices, a pending host state, or a non-null
        // gamepad state.
        if (launching) return false;

        if (!registry.canLaunch(request)) return false;

        if ((Boolean) host.getDevicesState().active.state.getValue()) return false;
        if (host.pendingState != null) return false;
        if (((ReadOnlyStateFlow) host.gamepadState.flow).state.getValue() != null)
            return false;

        // If this window is already current and either its own session is selected or it has no
        // metadata, success is reported without relaunching.
        if (!emptyWindow && registry.isCurrent(request)
                && (findActiveWindow(request.windowId) != null || windowStates.get(request.windowId) == null)) {
            return true;
        }

        WindowState launchState = emptyWindow ? null : windowStates.get(request.windowId);

        GameConfig config;
        GameConfig game = null;
        // Picks the first GameConfig in host.deviceStore.games whose id equals the window's game
        // id. game stays null when none matches.
        if (launchState != null) {
            Iterator interfaces
                    = ((Iterable) host.deviceStore.games.state.getValue()).iterator();
            while (true) {
                if (!interfaces.hasNext()) {
                    config = null;
                    break;
                }
                config = (GameConfig) interfaces.next();
                GameConfig state = config;
                if (Equality.areEqual(state.id, launchState.game.id))
                    break;
            }
            game = config;
        }

        File gameRootDirectory = null;
        if (game != null)
            gameRootDirectory = host.deviceStore.getGameFile(game);

        // The game may fail to resolve to a directory, either because no config matched or because
        // getGameFile returned null. The metadata then stores message id 2131296567, is published,
        // and the same id is shown as a toast.
        if (launchState != null && gameRootDirectory == null) {
            windowStates.put(request.windowId,
                    WindowState.copy(launchState, null, null, null, false, false, false, 2131296567, 127));
            publishWindows();
            showToast(2131296567);
            return false;
        }

        EmulatorSession current = (EmulatorSession) host.selectionFlow.state.getValue();
        ReadOnlyStateFlow currentState;
        PlayerState playerState;
        if (current != null && (currentState = current.playerStateRef) != null) {
            playerState = (PlayerState) currentState.state.getValue();
        } else {
            playerState = null;
        }
        // No launch happens while the selected session's player state is PlayerStateIdle.
        if (Equality.areEqual(playerState, PlayerStateIdle.INSTANCE))
            return false;

        // From here on, the finally block clears launching and publishes, including on each early
        // false return.
        launching = true;
        try {
            WindowLease result = registry.acquire(request,
                    new DispatchTask2(current, this, request, (byte) 5));
            if (result == null) return false;
            if (!registry.isValid(result)) return false;

            // 仍在有效期内且指向本窗口的交接令牌直接消费；否则释放不属于本次租约的旧令牌
            long now = SystemClock.elapsedRealtime();
            HandoffToken matched = (HandoffToken) tokenHolder.payload;
            // A token is valid from issuedAt up to but not including expiresAt. With issuedAt 5000
            // and expiresAt 6000, the token matches at 5999 but not at 6000.
            if (matched != null && (!Equality.areEqual(matched.targetWindow, request.windowId)
                    || now < matched.issuedAt || now >= matched.expiresAt)) {
                matched = null;
            }
            // A matched token is consumed and its expiry task is removed from handler so it cannot
            // fire afterwards.
            if (matched != null) {
                tokenHolder.payload = null;
                DeferredTask runnable = this.pendingTask;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                this.pendingTask = null;
            } else {
                HandoffToken payload
                        = (HandoffToken) tokenHolder.payload;
                if (payload != null) {
                    if (Equality.areEqual(payload.lease, result)) {
                        payload = null;
                    }
                    if (payload != null) {
                        releaseToken(payload);
                    }
                }
            }

            // Once the empty window has a lease, its placeholder metadata and registry entry are
            // removed and windowsReady is cleared, so the next NoneState.ID request is not treated
            // as empty.
            if (emptyWindow) {
                windowStates.remove(NoneState.ID);
                registry.remove(NoneState.ID);
                windowsReady = false;
            }

            WindowState metadata
                    = windowStates.get(request.windowId);
            // Only windows with metadata launch a session. Without metadata, the method publishes
            // and returns true after the lease and token handling.
            if (metadata != null) {
                if (game == null) return false;
                if (gameRootDirectory == null) return false;

                Store interfaces = host.store;
                String file = metadata.game.id;
                interfaces.getClass();
                file.getClass();
                interfaces.checkOwnerThread();
                SaveSlot state = (SaveSlot) ((LinkedHashMap) interfaces.first)
                        .get(file);
                if (state != null) saveState = state.snapshot;

                // The metadata takes the resolved game and records, through copy, whether a
                // snapshot is being restored. This happens before the session is built.
                this.windowStates.put(request.windowId,
                        WindowState.copy(metadata, game, null, null, false, saveState != null, false, null, 77));
                EmulatorSession launchedWindow = null;
                try {
                    // The session restores the snapshot and takes the paused flag before it
                    // becomes the host selection and launchTask starts it.
                    launchedWindow
                            = new EmulatorSession(application, host, game, gameRootDirectory);
                    if (saveState != null)
                        launchedWindow.restoreSnapshot(saveState);
                    launchedWindow.setPaused(metadata.paused);
                    host.setSelection(launchedWindow);
                    launchedWindow.launchTask();
                } catch (Exception e) {
                    Log.w("NovaWindows", "游戏窗口启动失败 [" + e.getClass().getSimpleName() + "]");
                    if (launchedWindow != null && host.selectionFlow.state.getValue() != launchedWindow) {
                        launchedWindow.release();
                    }
                    if (registry.isValid(result)) {
                        EmulatorSession activeWindow
                                = findActiveWindow(request.windowId);
                        if (activeWindow != null) activeWindow.release();
                    }
                    WindowState failedMetadata
                            = windowStates.get(request.windowId);
                    if (failedMetadata != null)
                        windowStates.put(failedMetadata.windowId,
                                WindowState.copy(failedMetadata, null, null, null, false, false, false, 2131296331, 127));
                    publishWindows();
                    showToast(2131296331);
                    return false;
                } catch (OutOfMemoryError e) {
                    if (launchedWindow != null && host.selectionFlow.state.getValue() != launchedWindow) {
                        launchedWindow.release();
                    }
                    if (registry.isValid(result)) {
                        EmulatorSession activeWindow
                                = findActiveWindow(request.windowId);
                        if (activeWindow != null) activeWindow.release();
                    }
                    WindowState failedMetadata
                            = windowStates.get(request.windowId);
                    if (failedMetadata != null)
                        windowStates.put(failedMetadata.windowId,
                                WindowState.copy(failedMetadata, null, null, null, false, false, false, 2131296331, 127));
                    publishWindows();
                    showToast(2131296331);
                    return false;
                }
            }
            publishWindows();
        } finally {
            launching = false;
            publishWindows();
        }
        return true;
    }

    /**
     * 检查是否存在指向首页窗口且仍可用的交接令牌
     */
    public boolean isTokenValid() {
        // Only a token aimed at NoneState.ID counts. The final decision is left to findSessionId,
        // given the current lease, the hosting id (null without a hosting manager) and the current
        // elapsed time.
        HandoffToken value
                = (HandoffToken) tokenHolder.payload;
        if (value == null) return false;
        if (!Equality.areEqual(value.targetWindow, NoneState.ID))
            return false;

        WindowLease session = this.registry.currentLease;
        HostingManager room = host.getHistoryState();
        UUID window = room != null ? room.getHostingId() : null;

        long now = SystemClock.elapsedRealtime();
        return tokenHolder.findSessionId(session, window, now) != null;
    }

    /**
     * 为目标窗口生成交接令牌
     * <p>
     * 令牌 1 秒后过期，届时由定时任务处理。
     *
     * @return 交接令牌；当前没有可交接的会话时返回 null
     */
    public HandoffToken requestToken(UUID request) {
        UUID uuid;
        WindowRegistry manager = registry;
        WindowLease media = manager.currentLease;
        // No token is issued unless four conditions hold: there is a current lease, the lease's
        // request is active, the target has a registry entry, and there is a hosting id. These
        // checks run before the previous token is touched.
        if (media == null) return null;

        RoomRequest window = media.request;
        if (!manager.isActive(window)) return null;

        request.getClass();
        if (!manager.entries.containsKey(request)) return null;

        HostingManager history = host.getHistoryState();
        if (history != null) {
            uuid = history.getHostingId();
            if (uuid == null) return null;
        } else return null;

        HandoffToken previous
                = (HandoffToken) tokenHolder.payload;
        // Once the checks pass, the old token is released even if no new one is issued below.
        if (previous != null)
            this.releaseToken(previous);

        long now = SystemClock.elapsedRealtime();
        HandoffToken value = null;
        // No token is issued for the window the lease already belongs to. The upper bound on now
        // keeps now + 1000 from overflowing; with now 5000, the token spans 5000 to 6000.
        if (!request.equals(window.windowId)
                && now >= 0 && now <= Long.MAX_VALUE - 1000)
            value = new HandoffToken(
                    Objects.requireNonNull(UUID.randomUUID()),
                    media, request, uuid,
                    now, now + 1000
            );

        if (value != null) {
            this.tokenHolder.payload = value;
            DeferredTask runnable
                    = this.pendingTask = new DeferredTask(this, value, (byte) 4);

            // Handler.postDelayed returns false when the message cannot be queued, typically
            // because the looper is quitting. The token is then withdrawn and null returned.
            if (!handler.postDelayed(runnable, 1000L)) {
                this.releaseToken(value);
                return null;
            }
            return value;
        }
        return null;
    }

    /**
     * 根据窗口 UUID 打开对应窗口
     */
    public void openWindow(UUID request) {
        Object i;

        // 已在拉起中则不重复拉起
        if (!pendingUuids.contains(request)) {
            WindowState metadata
                    = windowStates.get(request);
            Integer screen = metadata != null ? metadata.pendingMessage : null;

            // fastOpenResult is shared by the fast-open action and the error handler built next.
            PatternHolder fastOpenResult = new PatternHolder();
            ActionLambda fastOpenAction = new ActionLambda(this, screen, request, fastOpenResult, (byte) 4);

            MessageDispatchLambda errorHandler
                    = new MessageDispatchLambda(fastOpenResult, this, (byte) 16);
            try {
                // The fast-open action may return a ValueSupplier. When it does, invoking that
                // supplier completes the open and the activity launch below is skipped.
                i = fastOpenAction.invoke();
            } catch (RuntimeException ex) {
                // Only SecurityException, IllegalArgumentException and IllegalStateException go to
                // errorHandler and end the call. Other runtime exceptions propagate.
                if (ex instanceof SecurityException || ex instanceof IllegalArgumentException || ex instanceof IllegalStateException) {
                    errorHandler.invoke(ex);
                    return;
                } else {
                    throw ex;
                }
            }
            if (i != null) {
                try {
                    ((ValueSupplier) i).invoke();
                    return;
                } catch (RuntimeException ex2) {
                    if (ex2 instanceof SecurityException || ex2 instanceof IllegalArgumentException || ex2 instanceof IllegalStateException) {
                        errorHandler.invoke(ex2);
                        return;
                    } else {
                        throw ex2;
                    }
                }
            }

            // 首页窗口直接回到 MainActivity
            if (request.equals(NoneState.ID)) {
                Context application = this.application;
                Intent intent = new Intent(application, MainActivity.class)
                        .addFlags(268435456);
                application.startActivity(intent);
            } else {
                // openWindow never adds to pendingUuids itself. launchGameActivity does, and that
                // mark is what makes later openWindow calls for the same UUID return early.
                launchGameActivity(request, false);
            }
        }
    }

    /**
     * 释放交接令牌（仅当它仍是当前令牌时）
     *
     * @param request 要释放的令牌
     */
    public void releaseToken(HandoffToken request) {
        request.getClass();
        if (!Equality.areEqual(tokenHolder.payload, request)) return;

        tokenHolder.payload = null;

        DeferredTask runnable = pendingTask;
        if (runnable != null) handler.removeCallbacks(runnable);

        pendingTask = null;
        // Publishing happens even though windowStates is unchanged, so the version still advances.
        publishWindows();
    }

    /**
     * 按窗口 UUID 查找当前选中的会话
     */
    public EmulatorSession findActiveWindow(UUID request) {
        request.getClass();
        EmulatorSession session = ((EmulatorSession) host.selectionFlow.state.getValue());
        // The selection belongs to request only while registry.activeWindowId equals it. Otherwise
        // the result is null, even when some session is selected.
        if (session != null && Equality.areEqual(registry.activeWindowId, request))
            return session;
        return null;
    }

    /**
     * 拉起一个独立的 GameDocumentActivity
     */
    public boolean launchGameActivity(UUID request, boolean playJingle) {
        WindowRegistry registry = this.registry;
        Context gameActivity = this.application;
        Set<UUID> pendingWindows = this.pendingUuids;

        // The token is requested before the activity starts so that tryStartWindow for this window
        // can consume it. It is null when requestToken declines.
        HandoffToken value = requestToken(request);
        try {
            // The UUID is marked pending before startActivity is called.
            pendingWindows.add(request);
            // The data URI and the extra both carry the window UUID. nova.game.sha carries the
            // registry entry's sha, or null when the window has no entry.
            Intent intent = new Intent(gameActivity, GameDocumentActivity.class)
                    .setAction("android.intent.action.VIEW")
                    .setData(Uri.parse("nova-document://game/" + request))
                    .putExtra("nova.game.window", request.toString());
            WindowEntry entry
                    = (WindowEntry) registry.entries.get(request);
            String shortcut = entry != null ? entry.sha : null;
            gameActivity.startActivity(intent.putExtra("nova.game.sha", shortcut)
                    .addFlags(403181568));
        } catch (RuntimeException ex) {
            if (value != null)
                releaseToken(value);
            // For ActivityNotFoundException or SecurityException, the pending mark is dropped.
            // With playJingle set, the window state and registry entry are removed as well. Any
            // other runtime exception is rethrown after the token release.
            if (ex instanceof ActivityNotFoundException || ex instanceof SecurityException) {
                Log.w("NovaWindows", "系统拒绝游戏窗口 [" + ex.getClass().getSimpleName() + "]");
                pendingWindows.remove(request);
                if (playJingle) {
                    windowStates.remove(request);
                    registry.remove(request);
                }
                publishWindows();
                showToast(2131296306);
                return false;
            } else {
                throw ex;
            }
        }
        return true;
    }

    public void publishWindows() {
        Collection<WindowState> values = this.windowStates.values();
        values.getClass();
        List collapsed = CollectionUtils.toList(values);
        windowsStore.j(null, collapsed);
        n62 versionStore = this.versionStore;
        // The version is read and written back plus one, so 4 becomes 5.
        long nextVersion = ((Number) versionStore.getValue()).longValue() + 1L;
        versionStore.j(null, nextVersion);
    }

    public void showToast(int messageId) {
        StateHolder2.registerId(host.lock, messageId);
    }

    /**
     * 请求结束当前正在运行的游戏窗口
     */
    public boolean finishWindow(EmulatorSession currentWindow) {
        currentWindow.getClass();
        checkMainThread();
        // Only the currently selected session can be finished.
        if (host.selectionFlow.state.getValue() != currentWindow) {
            return false;
        } else {
            UUID sessionToken = registry.activeWindowId;
            HandoffToken value = null;
            // When leaving a window other than the home window, a token aimed at the home window
            // is issued before captureState runs. The token is released if captureState returns
            // false or throws, and kept when it returns true.
            if (!Equality.areEqual(sessionToken, NoneState.ID)) {
                value = requestToken(NoneState.ID);
            }

            boolean finished;
            try {
                finished = currentWindow.captureState();
            } catch (Throwable throwable) {
                if (value != null) {
                    releaseToken(value);
                }
                throw throwable;
            }

            if (!finished && value != null) {
                releaseToken(value);
            }
            return finished;
        }
    }

    /**
     * 取消与指定窗口相关的交接令牌
     */
    public void cancelToken(RoomRequest request) {
        request.getClass();
        checkMainThread();

        HandoffToken value
                = (HandoffToken) tokenHolder.payload;
        if (value != null) {
            // The token is released when its lease was made for this request, or when it targets
            // this request's window and the registry still contains the request. In every other
            // case it is left alone.
            if (!Equality.areEqual(value.lease.request, request) &&
                    (!Equality.areEqual(value.targetWindow, request.windowId) || !registry.contains(request))) {
                value = null;
            }

            if (value != null) {
                releaseToken(value);
            }
        }
    }
}
