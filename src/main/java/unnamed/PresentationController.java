/*
 * Places an emulator session on external presentation displays. Display, surface and route events
 * are funnelled through drain on the main thread. For each pass, drain snapshots the presentation
 * displays together with session and picture-in-picture state, and feeds the snapshot and the
 * event to a RouteController. It then applies the returned effects, such as showing or dismissing
 * OverlayPresentation dialogs, attaching, detaching or redrawing surfaces, or stopping the
 * session, and publishes a GameExternalDisplayUiState. The effects share three maps: ItemRefs per
 * display id, the current surface per Store, and open dialogs per route token. Once destroyed is
 * set or the host PipController is inactive, isActive is false, and reset then tears these down.
 */
package unnamed;

import android.app.Dialog;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import cn.taldelix.nova.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PresentationController {

    public final MainActivity activity;
    public final ImportInbox2 routeStore;
    public final PipController displayHost;

    /**
     * Marks routes owned by this controller; findRouteState matches a Store only when its second
     * element is this exact instance.
     */
    public final RouteKey token;
    /**
     * Not final because reset swaps in a fresh controller, dropping all routing state.
     */
    public RouteController eventQueue;

    public final DisplayManager displayManager;
    public final Handler handler;

    public final ContextScope scope;
    /**
     * Maps display id to ItemRef. snapshot prunes it to the currently connected presentation
     * displays, so an ItemRef keeps its identity while its display stays connected, and the
     * identity checks elsewhere detect a display that was removed and re-added.
     */
    public final LinkedHashMap displayRecords;
    /**
     * Keyed by Store identity; each value pairs the current Surface with the RouteKey made when it
     * arrived.
     */
    public final IdentityHashMap surfaceRecords;
    /**
     * Keyed by the ActiveSession's RouteKey; holds the dialogs shown by ShowSurfaceEffect.
     */
    public final IdentityHashMap dialogs;

    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow stateHolder;
    public final DisplayChangeListener displayListener;
    public ActionTask2 stateObserver;

    public EmulatorSession lastState;
    public boolean destroyed;
    /**
     * Reentrancy guard for drain; events arriving while it is true are posted to run later.
     */
    public boolean processing;
    /**
     * Requests another drain pass with no event; set by refreshes during a pass and by
     * AttachSurfaceEffect when its display no longer qualifies.
     */
    public boolean pendingRefresh;
    public Store selectedRoute;

    public PresentationController(MainActivity activity, ImportInbox2 routeStore, PipController displayHost) {
        this.activity = activity;
        this.routeStore = routeStore;
        this.displayHost = displayHost;

        this.token = new RouteKey((byte) 3);
        this.eventQueue = new RouteController();

        this.displayManager = activity.getSystemService(DisplayManager.class);
        // Bound to the main looper, so display callbacks and reposted drains run on the thread
        // drain requires.
        this.handler = new Handler(Looper.getMainLooper());

        SupervisorJob supervisorJob = MathUtils.createSupervisorJob();
        DefaultDispatcher dispatcher = Dispatchers.Default;
        this.scope = ContentFactory.createScope(CoroutineUtils.plus(supervisorJob, MainDispatcherHolder.INSTANCE.immediate));
        this.displayRecords = new LinkedHashMap();
        this.surfaceRecords = new IdentityHashMap();
        this.dialogs = new IdentityHashMap();

        MutableStateFlow mutableStateFlow = Modifiers.createStateFlow(new GameExternalDisplayUiState());
        this.stateFlow = mutableStateFlow;
        this.stateHolder = new ReadOnlyStateFlow(mutableStateFlow);

        this.displayListener = new DisplayChangeListener(this);
        // Display add, remove and change callbacks are delivered on the main-thread handler.
        this.displayManager.registerDisplayListener(this.displayListener, this.handler);
        ExitListener exitListener = new ExitListener(this, (byte) 1);
        displayHost.onExitListener = exitListener;
        this.stateObserver = new ActionTask2(displayHost, exitListener, (byte) 19);
        // Starts InitTask in the controller's scope, which uses the immediate main dispatcher.
        ComposeUtils.launchDeferred(scope, null, null, new InitTask(this, null, (byte) 2), 3);
    }

    public static void enqueue(PresentationController presentationController, RouteEvent routeEvent) {
        presentationController.drain(routeEvent, false);
    }

    /**
     * Runs one pass for the given event and keeps looping, with no event, as long as a pass sets
     * pendingRefresh.
     */
    public final void drain(RouteEvent routeEvent, boolean refreshRequested) {
        // Calls from other threads are logged and dropped, not marshalled.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger.log("外屏窗口只允许主线程推进");
            return;
        }
        if (!isActive()) {
            return;
        }
        // A nested call, such as enqueue from handleEffect, must not interleave with the running
        // pass. A real event is posted to run after it. A bare refresh only sets pendingRefresh,
        // so the current loop runs one more pass.
        if (processing) {
            if (routeEvent != null) {
                DrainRunnable task = new DrainRunnable(this, routeEvent, (byte) 5);
                handler.post(task);
            } else {
                pendingRefresh = true;
            }
            return;
        }
        processing = true;

        while (true) {
            try {
                // Cleared at the start of each pass, so only refresh requests raised during this
                // pass cause another.
                pendingRefresh = false;
                if (!isActive()) break;
                DisplayCandidateSet snapshot = snapshot();
                Integer preferredDisplayId = snapshot.preferredId;
                RouteUpdateResult routeUpdateResult = eventQueue.update(snapshot, routeEvent, refreshRequested);
                // Effects are applied in the order given, and application stops if the controller
                // is deactivated by one of them.
                for (RouteEffect effect : (List<RouteEffect>) routeUpdateResult.effects) {
                    if (!isActive()) {
                        break;
                    }
                    handleEffect(effect);
                }
                if (!isActive()) break;
                RouteResult routeResult = (RouteResult) routeUpdateResult.result;
                // Maps the result to a stage: SelectedResult gives SELECTED, ExternalWaiting gives
                // PREPARING, MessageRouteView gives FAILED. Otherwise the stage is AVAILABLE if
                // some valid overlay candidate is on a display other than the activity's, else
                // IDLE. Example: activity on display 0 and a valid overlay candidate on display 2
                // gives AVAILABLE; a lone candidate on display 0 gives IDLE.
                boolean z = routeResult instanceof SelectedResult;
                boolean z2 = routeResult instanceof MessageRouteView;
                PresentationStatus stage;
                if (z) {
                    stage = PresentationStatus.SELECTED;
                } else if (routeResult instanceof ExternalWaiting) {
                    stage = PresentationStatus.PREPARING;
                } else if (z2) {
                    stage = PresentationStatus.FAILED;
                } else {
                    if (preferredDisplayId != null && !snapshot.candidates.isEmpty()) {
                        boolean hasPreferred = false;
                        for (CandidateItem candidateItem : (List<CandidateItem>) snapshot.candidates) {
                            if (candidateItem.valid && candidateItem.overlay && candidateItem.ref.displayId != preferredDisplayId) {
                                hasPreferred = true;
                                break;
                            }
                        }
                        if (hasPreferred) {
                            stage = PresentationStatus.AVAILABLE;
                        } else {
                            stage = PresentationStatus.IDLE;
                        }
                    } else {
                        stage = PresentationStatus.IDLE;
                    }
                }
                // The last field is true only for a failed route while hasRouteAvailable still
                // finds a target, which is the same condition retryIfFailed checks.
                this.stateFlow.setValue(null, new GameExternalDisplayUiState(
                        this.selectedRoute,
                        z,
                        stage,
                        z2 ? RouteStatus.ROUTE_UNAVAILABLE : null,
                        z2 && hasRouteAvailable(snapshot)
                ));
                if (!isActive()) break;
                PipController host = this.displayHost;
                boolean suppressed = routeUpdateResult.suppressed;
                // Writes the host's flag and calls update only when the suppression actually
                // changes.
                if (host.isActive() && host.suppressed != suppressed) {
                    host.suppressed = suppressed;
                    host.update();
                }
                if (!pendingRefresh) break;
                if (!isActive()) break;
                // Follow-up passes carry no event and no refresh request.
                routeEvent = null;
                refreshRequested = false;
            } catch (Throwable th) {
                processing = false;
                throw th;
            }
        }
        this.processing = false;
    }

    /**
     * Accepts a surface only for a route that is still current. LocalGeneration content must be
     * the selected route. PlaceholderContent needs its dialog still open for this same store, and
     * its ItemRef must still be the one recorded for its display id.
     */
    public final void onSurfaceAvailable(Store store, Surface surface) {
        if (!isActive() || !surface.isValid() || findRouteState(store) == null) {
            return;
        }
        SurfaceContent content = (SurfaceContent) store.third;
        if (content instanceof LocalGeneration) {
            if (store != selectedRoute) {
                return;
            }
        } else if (content instanceof PlaceholderContent) {
            PlaceholderContent placeholderContent = (PlaceholderContent) content;
            ItemRef itemRef = placeholderContent.item;
            OverlayPresentation overlayPresentation = (OverlayPresentation) dialogs.get(placeholderContent.token);
            if (overlayPresentation == null || overlayPresentation.$active.store != store) {
                return;
            }
            Integer num = itemRef.displayId;
            if (displayRecords.get(num) != itemRef) {
                return;
            }
        } else {
            ItemEqualityChecker.throwUnsupported();
            return;
        }
        SurfaceRecord surfaceRecord = (SurfaceRecord) surfaceRecords.get(store);
        // A repeated callback with the same surface is ignored. A new surface gets a fresh
        // RouteKey, and later effects match the record against their target by that key.
        if ((surfaceRecord != null ? surfaceRecord.surface : null) != surface) {
            RouteKey routeKey = new RouteKey((byte) 6);
            surfaceRecords.put(store, new SurfaceRecord(routeKey, surface));
            drain(new SurfaceChangedEvent(store, routeKey), false);
        }
    }

    /**
     * Needs a particular pattern of snapshot flags (four set, two clear), a known activity
     * display, and at least one valid overlay candidate on another display.
     */
    public final boolean hasRouteAvailable(DisplayCandidateSet snapshot) {
        if (!isActive()) return false;
        if (!snapshot.allowRotation || !snapshot.allowScaling || !snapshot.allowMirroring || !snapshot.allowOverlay || snapshot.allowSecure || snapshot.allowTouch || snapshot.preferredId == null || snapshot.candidates.isEmpty()) {
            return false;
        }
        for (CandidateItem candidateItem : (List<CandidateItem>) snapshot.candidates) {
            if (candidateItem.valid && candidateItem.overlay && candidateItem.ref.displayId != snapshot.preferredId) {
                return true;
            }
        }
        return false;
    }

    public final void handleEffect(RouteEffect routeEffect) {
        if (routeEffect instanceof ShowSurfaceEffect) {
            // Takes a new snapshot because conditions may have changed since the controller
            // decided to show the surface; if they no longer hold, the route is blocked instead.
            DisplayCandidateSet snapshot = snapshot();
            if (!isActive() || !snapshot.allowScaling || !snapshot.allowMirroring || !snapshot.allowOverlay || snapshot.allowSecure || snapshot.allowTouch || snapshot.preferredId == null) {
                ActiveSession activeSession = ((ShowSurfaceEffect) routeEffect).payload;
                RouteKey routeKey = activeSession.token;
                Store store = activeSession.store;
                enqueue(this, new RouteBlockedEvent(routeKey, store, "显示条件已变化"));
                return;
            }
            ActiveSession activeSession2 = ((ShowSurfaceEffect) routeEffect).payload;
            Store store2 = activeSession2.store;
            ItemRef itemRef = activeSession2.item;
            RouteKey routeKey2 = activeSession2.token;
            int i = itemRef.displayId;
            // The target must differ from the activity's display, still exist, be valid, and still
            // map to the same ItemRef. Otherwise the route is blocked with a display-removed
            // reason.
            if (snapshot.preferredId != i) {
                Display display = displayManager.getDisplay(itemRef.displayId);
                if (display != null && display.isValid()) {
                    Integer d = display.getDisplayId();
                    if (displayRecords.get(d) == itemRef) {
                        MainActivity activity2 = activity;
                        Dialog dialog = new OverlayPresentation(this, activity2, display, activeSession2);
                        // Registered before show, so token lookups such as the one in
                        // onSurfaceAvailable can find the dialog once it is on screen.
                        dialogs.put(routeKey2, dialog);
                        try {
                            if (isActive()) {
                                dialog.show();
                                RouteKey routeKey3 = ((ShowSurfaceEffect) routeEffect).payload.token;
                                Store store3 = ((ShowSurfaceEffect) routeEffect).payload.store;
                                // enqueue during a pass posts the event, so the resolution is
                                // processed after the current pass finishes.
                                enqueue(this, new ResolvedRouteEvent(store3, routeKey3));
                                return;
                            }
                            // Deactivated before showing: the dialog is never shown and its entry
                            // is dropped.
                            dialogs.remove(((ShowSurfaceEffect) routeEffect).payload.token);
                            return;
                        } catch (RuntimeException e) {
                            // These four exceptions count as the system refusing the window. The
                            // entry is removed, the dialog dismissed and a blocked event queued.
                            // Any other runtime exception propagates to drain.
                            if (e instanceof WindowManager.InvalidDisplayException || e instanceof WindowManager.BadTokenException || e instanceof SecurityException || e instanceof IllegalArgumentException) {
                                dialogs.remove(routeKey2);
                                dialog.dismiss();
                                enqueue(this, new RouteBlockedEvent(routeKey2, store2, "系统拒绝外屏窗口"));
                                return;
                            }
                            throw e;
                        }
                    }
                }
                enqueue(this, new RouteBlockedEvent(routeKey2, store2, "目标屏已移除"));
                return;
            } else {
                ActiveSession activeSession3 = ((ShowSurfaceEffect) routeEffect).payload;
                RouteKey routeKey4 = activeSession3.token;
                Store store4 = activeSession3.store;
                enqueue(this, new RouteBlockedEvent(routeKey4, store4, "显示条件已变化"));
                return;
            }
        } else if (routeEffect instanceof DismissDialogEffect) {
            ActiveSession activeSession = ((DismissDialogEffect) routeEffect).payload;
            // Dismisses only if the dialog is still registered; the store's surface record is
            // dropped either way.
            OverlayPresentation overlayPresentation = (OverlayPresentation) dialogs.remove(activeSession.token);
            if (overlayPresentation != null) {
                overlayPresentation.dismiss();
            }
            surfaceRecords.remove(activeSession.store);
            return;
        } else if (routeEffect instanceof SetSelectedEffect) {
            // Changing the selection discards the surface record of the previously selected store.
            if (selectedRoute != null) {
                surfaceRecords.remove(selectedRoute);
            }
            selectedRoute = ((SetSelectedEffect) routeEffect).payload;
            return;
        } else if (routeEffect instanceof AttachSurfaceEffect) {
            DisplayCandidateSet snapshot = snapshot();
            RouteTarget routeTarget = (RouteTarget) ((AttachSurfaceEffect) routeEffect).payload;
            SurfaceContent content = (SurfaceContent) routeTarget.store.third;
            // Placeholder content may only attach while its display still qualifies. If it
            // doesn't, a refresh pass is requested so the controller can react to the new
            // snapshot.
            PlaceholderContent placeholderContent = content instanceof PlaceholderContent ? (PlaceholderContent) content : null;
            if (placeholderContent != null) {
                ItemRef itemRef = placeholderContent.item;
                if (!snapshot.allowScaling || !snapshot.allowMirroring || snapshot.allowSecure || snapshot.allowTouch || snapshot.preferredId == null || snapshot.preferredId == itemRef.displayId || snapshot.candidates.isEmpty()) {
                    pendingRefresh = true;
                    return;
                }
                boolean valid = false;
                for (CandidateItem candidateItem : (List<CandidateItem>) snapshot.candidates) {
                    if (candidateItem.ref == itemRef && candidateItem.valid && candidateItem.overlay) {
                        valid = true;
                        break;
                    }
                }
                if (!valid) {
                    pendingRefresh = true;
                    return;
                }
            }
            SurfaceRecord surfaceRecord = (SurfaceRecord) surfaceRecords.get(routeTarget.store);
            // Attaches only if the recorded surface belongs to this target's key, is still valid,
            // and the store still resolves to the active session.
            SurfaceRecord surfaceRecord2 = (surfaceRecord != null && surfaceRecord.key == routeTarget.item && surfaceRecord.surface.isValid()) ? surfaceRecord : null;
            if (surfaceRecord2 != null) {
                EmulatorSession findState = findRouteState(routeTarget.store);
                if (findState != null) {
                    Surface surface = surfaceRecord2.surface;
                    findState.attachSurface(surface);
                    return;
                }
                return;
            }
            return;
        } else if (routeEffect instanceof DetachSurfaceEffect) {
            RouteTarget sfc = (RouteTarget) ((DetachSurfaceEffect) routeEffect).payload;
            SurfaceRecord surfaceRecord3 = (SurfaceRecord) surfaceRecords.get(sfc.store);
            // Unlike attach, detach and redraw don't require the surface to still be valid.
            SurfaceRecord surfaceRecord4 = (surfaceRecord3 != null && surfaceRecord3.key == sfc.item) ? surfaceRecord3 : null;
            if (surfaceRecord4 != null) {
                EmulatorSession findRouteState2 = findRouteState(sfc.store);
                if (findRouteState2 != null) {
                    Surface surface = surfaceRecord4.surface;
                    findRouteState2.detachSurface(surface);
                    return;
                }
                return;
            }
            return;
        } else if (routeEffect instanceof RedrawEffect) {
            RouteTarget sfc = (RouteTarget) ((RedrawEffect) routeEffect).payload;
            SurfaceRecord surfaceRecord3 = (SurfaceRecord) surfaceRecords.get(sfc.store);
            SurfaceRecord surfaceRecord4 = (surfaceRecord3 != null && surfaceRecord3.key == sfc.item) ? surfaceRecord3 : null;
            if (surfaceRecord4 != null) {
                EmulatorSession findRouteState2 = findRouteState(sfc.store);
                if (findRouteState2 != null) {
                    Surface surface = surfaceRecord4.surface;
                    findRouteState2.redraw(surface);
                    return;
                }
                return;
            }
            return;
        } else if (routeEffect instanceof SessionEffect) {
            // Acts only when the current session's token is the payload; it resets input, then
            // runs the stop handler if one is set.
            EmulatorSession emulatorSession = (EmulatorSession) routeStore.selectionFlow.flow.getValue();
            if (emulatorSession == null) {
                return;
            }
            if (!isActive() || emulatorSession.sessionToken != ((SessionEffect) routeEffect).payload) {
                emulatorSession = null;
            }
            if (emulatorSession != null) {
                EmulatorSession.checkMainThread();
                emulatorSession.inputController.reset();
                ActionTask2 actionTask2 = emulatorSession.stopHandler;
                if (actionTask2 != null) {
                    actionTask2.execute();
                    return;
                }
                return;
            }
            return;
        } else {
            ItemEqualityChecker.throwUnsupported();
            return;
        }
    }

    public final DisplayCandidateSet snapshot() {
        // Only displays in the presentation category are candidates.
        Display[] displays = displayManager.getDisplays("android.hardware.display.category.PRESENTATION");
        List<Integer> currentIds = new ArrayList<>(displays.length);
        for (Display display : displays) {
            currentIds.add(display.getDisplayId());
        }
        Set currentIdSet = CollectionUtils.toSet(currentIds);
        // Removes ItemRefs of disconnected displays, so a display that reappears gets a new
        // ItemRef and stale references fail identity checks.
        this.displayRecords.keySet().retainAll(currentIdSet);
        Iterable limited = 32 >= displays.length ? ArrayUtils.toList(displays) : Arrays.asList(ArrayUtils.copyOfRange(displays, 0, 32));
        int sizeHint = CollectionUtils2.sizeOf(limited);
        List<CandidateItem> list = new ArrayList<>(sizeHint);
        Iterator iterator = limited.iterator();
        while (iterator.hasNext()) {
            Display display2 = (Display) iterator.next();
            Integer key = display2.getDisplayId();
            Object obj = this.displayRecords.get(key);
            if (obj == null) {
                obj = new ItemRef(display2.getDisplayId());
                this.displayRecords.put(key, obj);
            }
            // A candidate's overlay field comes from bit value 8 of the display flags. Records are
            // still created for the first 32 displays even when the list is discarded below.
            list.add(new CandidateItem((ItemRef) obj, display2.isValid(), (display2.getFlags() & 8) != 0));
        }
        // More than 32 presentation displays yields no candidates at all.
        List<CandidateItem> candidates = displays.length > 32 ? Collections3.EMPTY : list;
        EmulatorSession activeState = (EmulatorSession) this.routeStore.selectionFlow.flow.getValue();
        // Each snapshot also refreshes lastState as a side effect.
        this.lastState = activeState;
        PipState pipState = this.displayHost.lastState;
        Display activityDisplay = activity.getDisplay();
        // Null when the activity isn't attached to a display, which makes hasRouteAvailable false.
        Integer preferredDisplayId = activityDisplay != null ? activityDisplay.getDisplayId() : null;
        RouteKey activeRouteToken = activeState != null ? activeState.sessionToken : null;
        PlayerState state = null;
        if (activeState != null) {
            ReadOnlyStateFlow playerRef = activeState.playerStateRef;
            if (playerRef != null) {
                state = (PlayerState) playerRef.flow.getValue();
            }
        }
        // Only the ConnectedState singleton, compared by equality, counts as connected.
        boolean connected = Equality.isEqual(state, ConnectedState.INSTANCE);
        boolean nativePip = pipState.supportsPip;
        boolean hasSurface = pipState.hasMedia;
        boolean playing = pipState.isPlaying;
        boolean requested = pipState.wantsPip;
        boolean permitted = pipState.hasCapability;
        return new DisplayCandidateSet(this.token, preferredDisplayId, activeRouteToken, connected, nativePip, hasSurface, playing, requested, permitted, candidates);
    }

    /**
     * Returns the active session only if its token is the store's first element by identity and
     * the store belongs to this controller.
     */
    public final EmulatorSession findRouteState(Store store) {
        EmulatorSession session = (EmulatorSession) this.routeStore.selectionFlow.flow.getValue();
        if (session == null || !isActive()) {
            return null;
        }
        boolean match = session.sessionToken == store.first && store.second == this.token;
        if (match) {
            return session;
        }
        return null;
    }

    public final boolean isActive() {
        return !destroyed && displayHost.isActive();
    }

    /**
     * Only the surface currently recorded for the store triggers an event; the record is left in
     * place.
     */
    public final void onSurfaceDestroyed(Store store, Surface surface) {
        if (!isActive()) return;
        SurfaceRecord r = (SurfaceRecord) surfaceRecords.get(store);
        SurfaceRecord record = (r != null && r.surface == surface) ? r : null;
        if (record != null) {
            drain(new RouteRequestEvent(store, record.key), false);
        }
    }

    public final void onSurfaceRemoved(Store store, Surface surface) {
        if (!isActive()) return;
        SurfaceRecord r = (SurfaceRecord) surfaceRecords.get(store);
        SurfaceRecord record = (r != null && r.surface == surface) ? r : null;
        if (record != null) {
            // Drains first so the resulting effects can still find the record. The record is
            // removed afterwards only if the pass didn't replace it.
            drain(new SurfaceClosedEvent(store, record.key), false);
            if (surfaceRecords.get(store) == record) {
                surfaceRecords.remove(store);
            }
        }
    }

    /**
     * While active this is just a refresh pass. Once inactive, it dismisses a copy of the open
     * dialogs, clears every map and reference, and starts over with a new RouteController and the
     * default UI state.
     */
    public final void reset() {
        if (isActive()) {
            drain(null, false);
            return;
        }
        Iterator iterator = CollectionUtils.toList((Iterable) dialogs.values()).iterator();
        while (iterator.hasNext()) {
            OverlayPresentation dialog = (OverlayPresentation) iterator.next();
            dialog.dismiss();
        }
        dialogs.clear();
        surfaceRecords.clear();
        displayRecords.clear();
        selectedRoute = null;
        lastState = null;
        eventQueue = new RouteController();
        this.stateFlow.setValue(null, new GameExternalDisplayUiState());
    }

    public final void retryIfFailed() {
        if (!isActive()) return;
        DisplayCandidateSet snapshot = snapshot();
        GameExternalDisplayUiState state = (GameExternalDisplayUiState) stateFlow.getValue();
        // Retries only a FAILED stage with a route now available. Inside a running pass the retry
        // is posted; otherwise it drains at once with a refresh request.
        if (state.stage == PresentationStatus.FAILED && hasRouteAvailable(snapshot)) {
            if (processing) {
                DispatchRunnable task = new DispatchRunnable(this, (byte) 14);
                handler.post(task);
            } else {
                drain(null, true);
            }
        }
    }
}
