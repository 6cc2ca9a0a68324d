/*
 * Drives the guest side of a LAN stream. Each piece of controller state is a mutable flow, exposed
 * through a read-only wrapper. The LanClient player is created lazily, and surface, video and
 * audio-focus decisions are pushed down to its LanConnectionManager. switchToGuest makes the
 * controller active and launches seven watcher jobs; getContextState tears down, cancelling those
 * jobs and resetting most flows. Most changes end in updateSurfaceState, which touches the player
 * only when the computed RenderState differs from the last one. Several methods replace
 * sessionIdFlow with a fresh UUID, so isSessionActive rejects ids captured earlier.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.Surface;

import cn.taldelix.nova.NovaApplication;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlaybackController {
    /**
     * The LanClient is built by PlayerProvider only on the first getPlayer call. Methods that
     * merely read player state check isInitialized first, so reading never creates the player.
     */
    public final FlowLazyProperty lazyPlayer;
    public final MutableStateFlow mutableSource;
    public final ReadOnlyStateFlow source;
    public final MutableStateFlow activeState;
    public final ReadOnlyStateFlow active;
    public final MutableStateFlow mediaStateFlow;
    public final ReadOnlyStateFlow mediaState;
    public final MutableStateFlow connectingFlow;
    public final ReadOnlyStateFlow connecting;
    public final MutableStateFlow scanningFlow;
    public final ReadOnlyStateFlow scanning;
    public final MutableStateFlow sessionIdFlow;
    public final ReadOnlyStateFlow sessionId;
    public final ReadOnlyStateFlow preferredFlow;
    public final MutableStateFlow surfaceFlow;
    public final ReadOnlyStateFlow surfaceState;
    public final PauseState pauseState;
    public final MutableStateFlow pauseFlow;
    public final ReadOnlyStateFlow paused;
    public final MutableStateFlow visibleFlow;
    public final ReadOnlyStateFlow visible;
    public final MutableStateFlow fullscreenFlow;
    public final ReadOnlyStateFlow fullscreen;
    /**
     * primary holds the TrackedItem list that scheduleFlushDelay and updateSurfaceState scan.
     * secondary is a token object: getContextState replaces it, and scheduleFlushDelay hands the
     * current one to each FlushDelayTask.
     */
    public final StateHolder2 frameQueue;
    /**
     * Watcher jobs added by switchToGuest; getContextState cancels each one and clears the list.
     */
    public final ArrayList jobs;
    public KeyMapper renderer;
    public FrameStats frameStats;
    /**
     * Pending FlushDelayTask job; scheduleFlushDelay cancels it before launching a new one, so
     * only the latest schedule remains.
     */
    public Job positionJob;
    public TimerMark timer;
    /**
     * Non-null once startTimer has launched its task, which keeps startTimer from launching a
     * second one until teardown sets this back to null.
     */
    public Job reconnectJob;
    public Surface surface;
    public boolean live;
    public boolean foreground;
    /**
     * Last RenderState pushed by updateSurfaceState. switchSource and reconnect null it so that
     * the next update is pushed even if nothing changed.
     */
    public RenderState lastRenderState;
    public boolean hasAudioFocus;
    public AudioFocusRequest focusRequest;
    public boolean pendingFlag;
    public boolean running;
    public Integer resetCounter;
    /**
     * Snapshot of seat, system, stream revision, connection token and identity that
     * isSameStateAsLast compares against; cleared on teardown.
     */
    public LanGuestLayoutRole lastTrackKey;
    public final AudioManager audioManager;
    /**
     * While true, setForeground neither starts discovery nor shuts the player down.
     */
    public boolean locked;
    public final NovaApplication application;
    public final ImportInbox2 session;

    /**
     * Only creates flows and the player provider: the session id starts as a random UUID, visible
     * starts true, and the other flags start false or null. preferredFlow is the preferences' own
     * wantsVideo flow, shared rather than owned.
     */
    public PlaybackController(NovaApplication app, ImportInbox2 session) {
        this.application = app;
        this.session = session;
        this.lazyPlayer = new FlowLazyProperty(new PlayerProvider(this, (byte) 0));
        this.mutableSource = Modifiers.stateFlow(null);
        this.source = new ReadOnlyStateFlow(this.mutableSource);
        this.activeState = Modifiers.stateFlow(Boolean.FALSE);
        this.active = new ReadOnlyStateFlow(this.activeState);
        this.mediaStateFlow = Modifiers.stateFlow(new MediaState());
        this.mediaState = new ReadOnlyStateFlow(this.mediaStateFlow);
        this.connectingFlow = Modifiers.stateFlow(Boolean.FALSE);
        this.connecting = new ReadOnlyStateFlow(this.connectingFlow);
        this.scanningFlow = Modifiers.stateFlow(Boolean.FALSE);
        this.scanning = new ReadOnlyStateFlow(this.scanningFlow);
        this.sessionIdFlow = Modifiers.stateFlow(UUID.randomUUID());
        this.sessionId = new ReadOnlyStateFlow(this.sessionIdFlow);
        this.preferredFlow = session.preferences.wantsVideo;
        this.surfaceFlow = Modifiers.stateFlow(null);
        this.surfaceState = new ReadOnlyStateFlow(this.surfaceFlow);
        this.pauseState = new PauseState();
        this.pauseFlow = Modifiers.stateFlow(Boolean.FALSE);
        this.paused = new ReadOnlyStateFlow(this.pauseFlow);
        this.visibleFlow = Modifiers.stateFlow(Boolean.TRUE);
        this.visible = new ReadOnlyStateFlow(this.visibleFlow);
        this.fullscreenFlow = Modifiers.stateFlow(Boolean.FALSE);
        this.fullscreen = new ReadOnlyStateFlow(this.fullscreenFlow);
        this.frameQueue = new StateHolder2((byte) 18);
        this.jobs = new ArrayList();
        this.audioManager = app.getSystemService(AudioManager.class);
    }

    /**
     * Abandons the held AudioFocusRequest, if any, and clears both the request and the focus flag.
     * With no request it only clears the fields, so callers may invoke it repeatedly.
     */
    public final void getSettings() {
        AudioFocusRequest request = this.focusRequest;
        if (request != null) {
            this.audioManager.abandonAudioFocusRequest(request);
        }

        this.focusRequest = null;
        this.hasAudioFocus = false;
    }

    /**
     * True only when the id matches the current session, the controller is active, running and
     * connecting, and the already-created player is in a ReadySource phase. That phase's
     * seatInfo.system must also map to an item through RouteKey.byIndex, and the player state must
     * match lastTrackKey. A null system, another phase or an uncreated player all give false.
     */
    public final boolean isSessionActive(UUID id) {
        if (id.equals(this.sessionIdFlow.getValue()) && ((Boolean) this.activeState.getValue()).booleanValue() && this.running && ((Boolean) this.connectingFlow.getValue()).booleanValue()) {
            SourceState phase;
            if (this.lazyPlayer.isInitialized()) {
                phase = ((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase;
            } else {
                phase = null;
            }

            ReadySource ready;
            if (phase instanceof ReadySource) {
                ready = (ReadySource) phase;
            } else {
                ready = null;
            }

            IndexedItem item = null;
            if (ready != null) {
                Integer system = ready.seatInfo.system;
                if (system != null) {
                    item = RouteKey.byIndex(system.intValue());
                }
            }

            if (item != null && this.isSameStateAsLast()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Requires active, running and live, with connecting false. Audio focus only matters while
     * visible: a hidden view passes, and a visible one needs focus or the ignoreAudioFocus
     * preference. The player must then be ready with an available seat, and mediaState must hold
     * an item.
     */
    public final boolean getProfilesState() {
        if (((Boolean) this.activeState.getValue()).booleanValue() && this.running && this.live && !((Boolean) this.connectingFlow.getValue()).booleanValue() && (!((Boolean) this.visibleFlow.getValue()).booleanValue() || this.hasAudioFocus || ((Boolean) this.session.preferences.ignoreAudioFocus.flow.getValue()).booleanValue())) {
            SourceState phase;
            if (this.lazyPlayer.isInitialized()) {
                phase = ((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase;
            } else {
                phase = null;
            }

            ReadySource ready;
            if (phase instanceof ReadySource) {
                ready = (ReadySource) phase;
            } else {
                ready = null;
            }

            // isSeatAvailable receives both the seatInfo system and the current seat; a ready
            // phase alone is not enough.
            if (ready != null && LayoutNodeUtils.isSeatAvailable(ready.seatInfo.system, ready.seat) && ((MediaState) this.mediaStateFlow.getValue()).item != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resets per-stream bookkeeping. It disposes the current media handle, refreshes then resets
     * the renderer, and zeroes frame statistics. It also restarts the timer mark, sets
     * resetCounter to 0 and sends level 0 to the player only if the player already exists. The
     * mediaStateFlow value itself is not replaced here.
     */
    public final void getHistoryState() {
        Disposable handle = ((MediaState) this.mediaStateFlow.getValue()).handle;
        if (handle != null) {
            handle.dispose();
        }

        KeyMapper mapper = this.renderer;
        if (mapper != null) {
            mapper.refresh();
        }

        mapper = this.renderer;
        if (mapper != null) {
            mapper.reset();
        }

        FrameStats stats = this.frameStats;
        if (stats != null) {
            stats.clear();
            stats.count = 0;
            stats.total = 0;
            int[] samples = stats.samples;
            // Zeroes every sample slot so stale frame timings do not leak into the next stream's
            // statistics.
            Arrays.fill(samples, 0, samples.length, 0);
        }

        this.timer = new TimerMark(System.nanoTime());
        this.resetCounter = 0;
        if (this.lazyPlayer.isInitialized()) {
            this.getPlayer().notifyLevel(0);
        }
    }

    /**
     * Full teardown back to an inactive controller. The session id is rotated before
     * getHistoryState, so ids captured earlier fail isSessionActive. The player is shut down and
     * given an empty surface config only if it was ever created. An empty MediaState is published
     * last, after the old handle has been disposed.
     */
    public final void getContextState() {
        this.resetPauseState();
        this.scanningFlow.updateState(null, false);
        StateHolder2 queue = this.frameQueue;
        ((ArrayList) queue.primary).clear();
        // A fresh token object, distinct from the one any scheduled FlushDelayTask was given.
        queue.secondary = new Object();
        Cancellable flushJob = this.positionJob;
        if (flushJob != null) {
            flushJob.cancel(null);
        }

        this.positionJob = null;
        this.sessionIdFlow.setValue(UUID.randomUUID());
        this.getHistoryState();
        this.activeState.updateState(null, false);
        this.surfaceFlow.setValue(null);
        this.mutableSource.setValue(null);
        this.connectingFlow.updateState(null, false);
        Cancellable timerJob = this.reconnectJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }

        this.reconnectJob = null;
        this.surface = null;
        // Runs with surface already null, so any resulting RenderState carries no target.
        this.updateSurfaceState();
        if (this.lazyPlayer.isInitialized()) {
            LanClient player = this.getPlayer();
            LanConnectionManager manager = player.controller;
            manager.shutdown(false);
            // Resetting the stored config to empty makes the next updateSurfaceState see a
            // difference and apply its surface again.
            player.session = new SurfaceConfig(null, false, false);
            manager.applySurface(null, new Payload(false, false));
        }

        ArrayList jobList = this.jobs;
        int index = 0;

        // Each job is cancelled before the list is cleared; the size is read once, before the
        // loop.
        for (int size = jobList.size(); index < size; ++index) {
            JobHandle job = (JobHandle) jobList.get(index);
            job.cancel(null);
        }

        jobList.clear();
        this.getSettings();
        this.lastTrackKey = null;
        this.renderer = null;
        this.frameStats = null;
        MediaState emptyState = new MediaState();
        this.mediaStateFlow.updateState(null, emptyState);
    }

    /**
     * The first call triggers PlayerProvider; later calls return the same LanClient.
     */
    public final LanClient getPlayer() {
        return (LanClient) this.lazyPlayer.getValue();
    }

    /**
     * Builds a keymap config from the session's current settings with exactly four track slots:
     * the first device in slot 0 and NoTrack in the other three. Shortcut key 0 is set to
     * Alignment2.DEFAULT, overwriting any existing entry. config.devices must be non-empty, or
     * get(0) throws.
     */
    public final InputConfigData buildTrackState() {
        InputConfigData config = (InputConfigData) ((ReadOnlyStateFlow) this.session.settings.third).flow.getValue();
        Object[] tracks = new NamedResource[4];
        tracks[0] = config.devices.get(0);
        NoTrack none = NoTrack.INSTANCE;
        tracks[1] = none;
        tracks[2] = none;
        tracks[3] = none;
        List trackList = ArrayExtensions.toList(tracks);
        Map shortcuts = config.shortcuts;
        Integer key = 0;
        Alignment2 alignment = Alignment2.DEFAULT;
        Map updatedShortcuts;
        // The first slot always gets the default alignment.
        if (shortcuts.isEmpty()) {
            // An empty map becomes an immutable one-entry map; a non-empty one is copied into a
            // LinkedHashMap, keeping its order.
            updatedShortcuts = Collections.singletonMap(key, alignment);
        } else {
            AbstractMap copy = new LinkedHashMap(shortcuts);
            copy.put(key, alignment);
            updatedShortcuts = copy;
        }

        return InputConfigData.copyWith(config, trackList, null, null, null, null, null, updatedShortcuts, 126);
    }

    /**
     * Resets pause, scanning, source, session id and stream state, then tries to join the given
     * room. The join happens only if the manager is open, a network is known, the active sender
     * has a transport and the room equals one of the discovered rooms. Otherwise only the resets
     * happen. Effects gathered in tracker during the join are flushed after the lock is released.
     */
    public final void switchSource(LanDiscoveredRoom room) {
        this.resetPauseState();
        this.scanningFlow.updateState(null, false);
        this.mutableSource.setValue(null);
        this.sessionIdFlow.setValue(UUID.randomUUID());
        this.getHistoryState();
        this.lastRenderState = null;
        LanClient player = this.getPlayer();
        LanConnectionManager manager = player.controller;
        Effects tracker = new Effects((byte) 2);
        LanGuestRuntimeState updated = null;
        synchronized (manager.lock) {
            if (!manager.closed) {
                LanGuestRuntimeState current = manager.state;
                NetworkInfo network = current.network;
                if (network != null) {
                    SenderSlot sender = manager.activeSender;
                    if (sender != null && sender.transport != null) {
                        List rooms = current.rooms;
                        boolean known = false;
                        if (!rooms.isEmpty()) {
                            Iterator iterator = rooms.iterator();
                            while (iterator.hasNext()) {
                                // Room membership uses value equality via areEqual, not identity.
                                if (RuntimeChecks.areEqual((LanDiscoveredRoom) iterator.next(), room)) {
                                    known = true;
                                    break;
                                }
                            }
                        }

                        if (known) {
                            // Any existing reconnect is detached into the tracker before a new
                            // ReconnectState for this room replaces it.
                            manager.detachReconnect(tracker);
                            manager.beginJoin(manager.reconnectState = new ReconnectState(room), sender, network, room, tracker);
                            updated = manager.updateState(LanGuestRuntimeState.copy(manager.state, false, null, null, room, true, null, null, 0L, null, null, null, null, null, null, null, 0L, 36743));
                        }
                    }
                }
            }
        }

        // updated stays null whenever a join precondition failed, and then nothing is flushed.
        if (updated != null) {
            manager.flushPending(tracker, updated);
        }

        this.updateSurfaceState();
    }

    /**
     * Compares the ready phase's seat and system and the state's stream revision, connection token
     * and identity context with lastTrackKey. It returns false if the player is uncreated, not
     * ready, or no snapshot has been taken.
     */
    public final boolean isSameStateAsLast() {
        if (this.lazyPlayer.isInitialized()) {
            LanGuestRuntimeState state = (LanGuestRuntimeState) this.getPlayer().state.flow.getValue();
            SourceState phase = state.guestPhase;
            ReadySource ready;
            if (phase instanceof ReadySource) {
                ready = (ReadySource) phase;
            } else {
                ready = null;
            }

            if (ready != null) {
                LanGuestLayoutRole last = this.lastTrackKey;
                if (last != null) {
                    ContentFactory seat = ready.seat;
                    Integer system = ready.seatInfo.system;
                    long revision = state.streamRevision;
                    UUID token = state.connectionToken;
                    LanIdentityContext identity = state.identityContext;
                    if (last.seat.equals(seat) && RuntimeChecks.areEqual(last.system, system) && last.streamRevision == revision && RuntimeChecks.areEqual(last.connectionToken, token) && RuntimeChecks.areEqual(last.identityContext, identity)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Drops the current connection on request. Under the lock, it detaches the connection, clears
     * the pending request and any reconnect plan, and publishes an idle state with reason
     * REQUESTED. Retry timers are closed only after the lock is released, then the new state is
     * published, detached resources are closed and the sender is drained. The player surface and
     * lastRenderState are cleared last.
     */
    public final void reconnect() {
        this.resetPauseState();
        this.scanningFlow.updateState(null, false);
        this.mutableSource.setValue(null);
        this.sessionIdFlow.setValue(UUID.randomUUID());
        this.getHistoryState();
        this.connectingFlow.updateState(null, false);
        LanClient player = this.getPlayer();
        LanConnectionManager manager = player.controller;
        // Timers are collected inside the lock and closed after it, each through runSafely.
        ArrayList timers = new ArrayList();
        DetachedState detached;
        SenderSlot sender;
        LanGuestRuntimeState updated;
        synchronized (manager.lock) {
            detached = manager.detachConnection();
            sender = manager.activeSender;
            manager.pendingRequest = null;
            ReconnectPlan reconnect = manager.reconnectState;
            if (reconnect != null) {
                manager.reconnectState = null;
                // The plan's token and retry handle are cleared so the detached plan holds no live
                // references.
                reconnect.token = null;
                AutoCloseable reconnectTimer = reconnect.retryHandle;
                if (reconnectTimer != null) {
                    timers.add(reconnectTimer);
                }

                reconnect.retryHandle = null;
            }

            updated = manager.updateState(LanGuestRuntimeState.copy(manager.state, false, null, null, null, false, new IdlePhase(DisconnectReason.REQUESTED), null, 0L, null, null, null, null, null, null, null, 0L, 40839));
        }

        int index = 0;

        for (int size = timers.size(); index < size; ++index) {
            AutoCloseable closeable = (AutoCloseable) timers.get(index);
            manager.runSafely("\u53d6\u6d88\u91cd\u8fde\u8ba1\u65f6", new CloseAction(closeable, (byte) 4));
        }

        manager.publishState(updated);
        manager.closeResources(detached);
        if (sender != null) {
            // The drain carries the new state's revision and happens only when a sender was
            // active.
            manager.drainSender(sender, new PendingUpdate(updated.revision, null));
        }

        player.session = new SurfaceConfig(null, false, false);
        player.controller.applySurface(null, new Payload(false, false));
        this.lastRenderState = null;
    }

    /**
     * Ignores ids the queue does not accept. Otherwise it marks the first pending item whose key
     * is this exact object as visible or not. The flush schedule and the surface are recomputed
     * even when no item matched.
     */
    public final void updateFlag(Object id, boolean accepted) {
        StateHolder2 queue = this.frameQueue;
        if (!queue.accepts(id)) {
            return;
        }

        ArrayList items = (ArrayList) queue.primary;
        int size = items.size();
        TrackedItem match = null;
        for (int index = 0; index < size; ++index) {
            TrackedItem item = (TrackedItem) items.get(index);
            // Keys are matched by reference (==), so an equal but distinct object does not match.
            if (item.key == id && item.pending) {
                match = item;
                break;
            }
        }

        if (match != null) {
            match.visible = accepted;
        }

        this.scheduleFlushDelay();
        this.updateSurfaceState();
    }

    /**
     * Runs only when no selection is set and the controller is not yet active; otherwise it does
     * nothing. It stops hosting, sets active and resets the pause, visibility and fullscreen
     * flags. It then launches watchers 0 to 6 and starts discovery if running. activeState must be
     * true before updateAudioFocus, updateSurfaceState and startTimer, because each of them checks
     * it.
     */
    public final void switchToGuest() {
        ImportInbox2 owner = this.session;
        ContextScope scope = owner.scope;
        if (owner.selectionFlow.flow.getValue() == null) {
            MutableStateFlow activeFlow = this.activeState;
            if (!((Boolean) activeFlow.getValue()).booleanValue()) {
                HostingManager host = owner.getHistoryState();
                if (host != null) {
                    host.stopHosting("\u5207\u6362\u5ba2\u673a");
                }

                activeFlow.updateState(null, true);
                this.connectingFlow.updateState(null, false);
                this.pauseState.clear(null);
                this.pauseFlow.updateState(null, false);
                this.visibleFlow.updateState(null, true);
                this.fullscreenFlow.updateState(null, false);
                Job firstWatcher = ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 0), 3);
                ArrayList jobList = this.jobs;
                jobList.add(firstWatcher);
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 1), 3));
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 2), 3));
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 3), 3));
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 4), 3));
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 5), 3));
                jobList.add(ComposeUtils.launchDeferred(scope, null, null, new PlaybackWatcher(this, null, (byte) 6), 3));
                if (this.running) {
                    this.getPlayer().startDiscovery();
                }

                this.updateAudioFocus();
                this.updateSurfaceState();
                this.startTimer();
            }
        }
    }

    /**
     * Focus is wanted only when the controller is active, running and visible, with a valid
     * surface and a ready player; otherwise any request is released. With ignoreAudioFocus set,
     * focus counts as held without asking the system. Otherwise a request is made only when none
     * exists yet. A denial sets fullscreenFlow true, hides the view and releases the request.
     */
    public final void updateAudioFocus() {
        if (((Boolean) this.activeState.getValue()).booleanValue() && this.running) {
            MutableStateFlow visibleState = this.visibleFlow;
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                Surface target = this.surface;
                if (target != null && target.isValid() && this.lazyPlayer.isInitialized() && ((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase instanceof ReadySource) {
                    boolean ignoreFocus = ((Boolean) this.session.preferences.ignoreAudioFocus.flow.getValue()).booleanValue();
                    if (ignoreFocus) {
                        this.getSettings();
                        this.hasAudioFocus = true;
                        this.fullscreenFlow.updateState(null, false);
                        return;
                    }

                    // An existing request means focus was already asked for; its listener handles
                    // later changes, so nothing is re-requested.
                    if (this.focusRequest == null) {
                        PatternHolder holder = new PatternHolder();
                        // Builder(1) asks for AUDIOFOCUS_GAIN, and the attributes are USAGE_GAME
                        // with CONTENT_TYPE_SONIFICATION.
                        AudioFocusRequest request = (new AudioFocusRequest.Builder(1)).setAudioAttributes((new AudioAttributes.Builder()).setUsage(14).setContentType(4).build()).setOnAudioFocusChangeListener(new FocusChangeListener(this, holder, (byte) 1)).build();
                        // The holder receives the request after it is built, since the listener is
                        // created before the request exists.
                        holder.value = request;
                        this.focusRequest = request;
                        boolean granted = false;
                        // 1 is AUDIOFOCUS_REQUEST_GRANTED; any other result counts as denied.
                        if (this.audioManager.requestAudioFocus(request) == 1) {
                            granted = true;
                        }

                        this.hasAudioFocus = granted;
                        this.fullscreenFlow.updateState(null, !granted);
                        if (!this.hasAudioFocus) {
                            visibleState.updateState(null, false);
                            this.getSettings();
                        }
                    }

                    return;
                }
            }
        }

        this.getSettings();
    }

    /**
     * Resets stream state, then, if a renderer exists, gives it the config from buildTrackState
     * and device mappings, and refreshes it. It republishes mediaState with the mapping resolved
     * for slot 0, keeping the current item and handle. Without a renderer only the reset happens.
     */
    public final void refreshRenderer() {
        this.getHistoryState();
        KeyMapper mapper = this.renderer;
        if (mapper != null) {
            InputConfigData config = this.buildTrackState();
            mapper.keymapConfig = config;
            mapper.deviceMappings = DeviceMappings.from(config.devices);
            mapper.refresh();
            MutableStateFlow stateFlow = this.mediaStateFlow;
            MediaState current = (MediaState) stateFlow.getValue();
            NamedResource resolution = mapper.resolveMapping(0);
            IndexedItem item = current.item;
            Disposable handle = current.handle;
            stateFlow.updateState(null, new MediaState(item, handle, resolution));
        }
    }

    /**
     * Example: active, running, valid surface, ready player, visible, focus held, not live, one
     * recent queued item gives showVideo true. An unchanged RenderState returns early. A changed
     * SurfaceConfig is stored and applied with the Payload. Otherwise only the manager's
     * capabilities are updated under the lock. If video capability drops on an open connection,
     * video is suspended and the live session is sent an options update after the lock.
     */
    public final void updateSurfaceState() {
        if (!this.lazyPlayer.isInitialized()) {
            return;
        }

        Surface target = this.surface;
        // Any failed precondition drops the target, so the player is told to render nowhere.
        if (target == null || !((Boolean) this.activeState.getValue()).booleanValue() || !this.running || !target.isValid() || !(((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase instanceof ReadySource)) {
            target = null;
        }

        // Video is shown while live, or while a queued item is still recent.
        boolean showVideo = false;
        if (target != null && ((Boolean) this.visibleFlow.getValue()).booleanValue() && this.hasAudioFocus) {
            StateHolder2 queue = this.frameQueue;
            boolean isLive = this.live;
            long now = SystemClock.uptimeMillis();
            if (isLive) {
                showVideo = true;
            } else {
                ArrayList items = (ArrayList) queue.primary;
                int size = items.size();
                for (int index = 0; index < size; ++index) {
                    if (StateHolder2.isRecent((TrackedItem) items.get(index), now)) {
                        showVideo = true;
                        break;
                    }
                }
            }
        }

        boolean pixelAligned = false;
        if (this.session.preferences.scaleMode.flow.getValue() == AdSize.PIXEL_ALIGNED) {
            pixelAligned = true;
        }

        boolean wantsVideo = ((Boolean) this.session.preferences.wantsVideo.flow.getValue()).booleanValue();
        RenderState renderState = new RenderState(target, showVideo, pixelAligned, wantsVideo);
        if (renderState.equals(this.lastRenderState)) {
            return;
        }

        this.lastRenderState = renderState;
        LanClient player = this.getPlayer();
        // The surface's validity is checked again before building the config.
        if (target == null || !target.isValid()) {
            target = null;
        }

        SurfaceConfig config = new SurfaceConfig(target, showVideo, pixelAligned);
        // The first flag is true when the video preference is set and the second when video is
        // shown; both require a target.
        Payload options = new Payload(target != null && wantsVideo, target != null && showVideo);
        if (!config.equals(player.session)) {
            player.session = config;
            SurfaceSourceFactory renderTarget = target != null ? new SurfaceSourceFactory(target, showVideo, pixelAligned) : null;
            player.controller.applySurface(renderTarget, options);
            return;
        }

        LanConnectionManager manager = player.controller;
        ConnectionAttempt connection = null;
        synchronized (manager.lock) {
            if (manager.closed) {
                return;
            }

            // With no current client, capabilities are forced to all-false.
            if (manager.currentClient == null) {
                options = new Payload(false, false);
            }

            if (manager.capabilities.equals(options)) {
                return;
            }

            // Video capability is read before the new options overwrite it, so a true-to-false
            // transition can be detected.
            boolean hadVideo = manager.effectiveCapabilities().video;
            manager.capabilities = options;
            ConnectionAttempt current = manager.currentConnection;
            if (current != null && current.open.get()) {
                connection = current;
            }

            if (hadVideo && !manager.effectiveCapabilities().video && connection != null) {
                AttemptToken connectionSession = (AttemptToken) connection.attempt.get();
                if (connectionSession != null) {
                    MediaInfo media = connectionSession.media;
                    if (media != null) {
                        media.suspendVideo();
                    }
                }
            }
        }

        if (connection != null) {
            manager.withLiveSession(connection, new OptionsUpdate(manager, (byte) 0));
        }
    }

    /**
     * A null system selects EmptySeat. A non-null system must be among the ready seat's options,
     * or the call is ignored. A different seat is requested through the live session, and the
     * method returns if no ready connection exists or the request is refused. If paused, returning
     * to the current seat unpauses; otherwise the new seat becomes the pause target.
     */
    public final void selectQuality(Integer system) {
        SourceState phase = ((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase;
        ReadySource ready;
        if (phase instanceof ReadySource) {
            ready = (ReadySource) phase;
        } else {
            ready = null;
        }

        if (ready != null) {
            ContentFactory seat;
            if (system != null) {
                seat = new HostSeat(system.intValue());
            } else {
                seat = EmptySeat.INSTANCE;
            }

            if (system != null && !LayoutNodeUtils.seatOptions(ready.seat, ready.seatInfo).contains(system)) {
                return;
            }

            this.getHistoryState();
            if (!seat.equals(ready.seat)) {
                LanConnectionManager manager = this.getPlayer().controller;
                ConnectionAttempt connection;
                synchronized (manager.lock) {
                    connection = manager.currentConnection;
                    if (connection == null || !(manager.state.guestPhase instanceof ReadySource)) {
                        connection = null;
                    }
                }

                // withLiveSession returning false means the seat request was not taken, so no
                // pause or loading state is touched.
                if (connection == null || !manager.withLiveSession(connection, new SeatRequest(system, (byte) 2))) {
                    return;
                }
            }

            PauseState pause = this.pauseState;
            ContentFactory previousSeat = ready.seat;
            if (pause.active) {
                if (previousSeat.equals(seat)) {
                    pause.active = false;
                    pause.target = null;
                } else {
                    pause.target = seat;
                }
            }

            this.pauseFlow.updateState(null, this.pauseState.active);
            // While still paused, only the connecting flag is raised; setLoading(false) would
            // otherwise return without acting.
            if (this.pauseState.active) {
                this.connectingFlow.updateState(null, true);
                return;
            }

            this.setLoading(false);
        }
    }

    /**
     * Clears the pause target and flag together so that pauseFlow matches pauseState.
     */
    public final void resetPauseState() {
        this.pauseState.clear(null);
        this.pauseFlow.updateState(null, false);
    }

    /**
     * Example: an unresolved pending item created at 1000 ms, with now at 1100 ms, gives elapsed
     * 100 and delay 150. A resolved item uses startTime instead. A negative elapsed time, 250 ms
     * or more, or a resolved non-pending item yields no delay. One FlushDelayTask is scheduled for
     * the shortest delay; with none, positionJob becomes null.
     */
    public final void scheduleFlushDelay() {
        Cancellable flushJob = this.positionJob;
        if (flushJob != null) {
            flushJob.cancel(null);
        }

        long now = SystemClock.uptimeMillis();
        StateHolder2 queue = this.frameQueue;
        ArrayList items = (ArrayList) queue.primary;
        ArrayList delays = new ArrayList();
        int size = items.size();

        // Each item stays pending for 250 ms after it was resolved or created.
        for (int index = 0; index < size; ++index) {
            TrackedItem item = (TrackedItem) items.get(index);
            Long since = item.startTime;
            Long delay;
            if (since == null) {
                since = item.createdAt;
                if (!item.pending || item.visible != null) {
                    since = null;
                }
            }

            if (since == null) {
                delay = null;
            } else {
                long elapsed = now - since;
                delay = 250L - elapsed;
                if (0L > elapsed || elapsed >= 250L) {
                    delay = null;
                }
            }

            if (delay != null) {
                delays.add(delay);
            }
        }

        Long shortest = (Long) CollectionUtils.minOrNull(delays);
        if (shortest != null) {
            long wait = shortest;
            // The task carries the token current at scheduling time.
            Object token = queue.secondary;
            this.positionJob = ComposeUtils.launchDeferred(this.session.scope, null, null, new FlushDelayTask(wait, this, token, null), 3);
        } else {
            this.positionJob = null;
        }
    }

    /**
     * Does nothing when loading is false while paused. Otherwise, clearing the flag first advances
     * the queue to now and reschedules the flush. Setting or clearing both then update the
     * connecting flag, reset stream state and refresh the surface.
     */
    public final void setLoading(boolean loading) {
        if (loading || !this.pauseState.active) {
            if (!loading) {
                this.frameQueue.advance(SystemClock.uptimeMillis());
                this.scheduleFlushDelay();
            }

            this.connectingFlow.updateState(null, loading);
            this.getHistoryState();
            this.updateSurfaceState();
        }
    }

    /**
     * Always records the flag but acts only while inactive and unlocked. Entering the foreground
     * starts discovery if running, which creates the player if needed. Leaving it shuts the player
     * down only if it was already created.
     */
    public final void setForeground(boolean inForeground) {
        this.foreground = inForeground;
        boolean isActive = ((Boolean) this.activeState.getValue()).booleanValue();
        if (!isActive && !this.locked) {
            if (inForeground) {
                if (this.running) {
                    this.getPlayer().startDiscovery();
                }
            } else if (this.lazyPlayer.isInitialized()) {
                LanClient player = this.getPlayer();
                LanConnectionManager manager = player.controller;
                manager.shutdown(false);
                player.session = new SurfaceConfig(null, false, false);
                manager.applySurface(null, new Payload(false, false));
            }
        }
    }

    /**
     * Ignored unless the player is ready. Otherwise it writes the preference with apply(), which
     * persists asynchronously, pushes the value into the preference flow and recomputes the
     * surface.
     */
    public final void setWantsVideo(boolean wantsVideo) {
        if (((LanGuestRuntimeState) this.getPlayer().state.flow.getValue()).guestPhase instanceof ReadySource) {
            AppPreferences preferences = this.session.preferences;
            preferences.sharedPreferences.edit().putBoolean("lan.wantsVideo", wantsVideo).apply();
            MutableStateFlow wantsVideoFlow = preferences.wantsVideoFlow;
            Boolean value = wantsVideo;
            wantsVideoFlow.updateState(null, value);
            this.updateSurfaceState();
        }
    }

    /**
     * Launches at most one ControllerTask, only while active and running; the timer mark is
     * restarted at the same moment.
     */
    public final void startTimer() {
        if (this.reconnectJob == null && ((Boolean) this.activeState.getValue()).booleanValue() && this.running) {
            this.timer = new TimerMark(System.nanoTime());
            this.reconnectJob = ComposeUtils.launchDeferred(this.session.scope, null, null, new ControllerTask(this, null, (byte) 13), 3);
        }
    }
}
