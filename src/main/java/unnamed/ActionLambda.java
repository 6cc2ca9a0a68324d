/*
 * Packs fifteen numbered small actions, plus a default one, into one class. The byte kind picks a
 * branch of invoke(), and the four Object slots carry that branch's inputs, cast back to their
 * real types on each call. The branches cover a LAN room join request, opening an external-display
 * activity, finding and raising a game's app task, resize animation, edits to the game library,
 * store, save and cheat lists, setting or dismissing bottom-sheet actions, and callbacks for
 * edited values. Kind 4 returns a kind-5 ActionLambda instead of Unit, so the task switch runs as
 * a second call. Cases 1 and 4 can return null when a check or lookup fails.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ActionLambda implements FrameTask {
    /**
     * Selects the branch in invoke(). The kind-11 constructor fixes it to 11; the other
     * constructor takes it as given, and any value outside 0 to 14 runs the default branch.
     */
    public final byte kind;
    /**
     * The slots are untyped and each branch casts them to its own types, so a non-null value of
     * the wrong type for the kind makes invoke() throw ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * The parameter order differs from the slots: the controller goes to first, the scope to
     * third, the callback to fourth and onDone to second, matching how case 11 reads them.
     */
    public ActionLambda(BottomSheetController first, CoroutineScope third, FourthStub fourth, FrameTask second) {
        this.kind = 11;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ((TaskRunner) this.first).run((FrameTask) this.second, (RunOptions) this.third, (Listener) this.fourth);
                return Unit.INSTANCE;
            }
            case 1 -> {
                NovaLanDiscovery discovery = (NovaLanDiscovery) this.first;
                HostInterfaceInfo network = (HostInterfaceInfo) this.second;
                JoinCallback callback = (JoinCallback) this.third;
                LanDiscoveredRoom room = (LanDiscoveredRoom) this.fourth;
                // Before the join handler is touched, the join is refused if discovery is not
                // running, not active, or its current network state differs from the network the
                // room was picked on; that refusal goes straight to the callback.
                if (!discovery.running || !discovery.active.get() || !AddressUtils.areEqual(discovery.buildNetworkState(), network)) {
                    JoinFailure failure = new JoinFailure("\u53d1\u73b0\u672a\u542f\u7528\u6216\u6240\u9009\u94fe\u8def\u5df2\u53d8\u5316");
                    try {
                        callback.onResult(failure);
                    } catch (RuntimeException e) {
                        Log.e("NovaLanDiscovery", "LAN \u52a0\u5165\u7ed3\u679c\u6d88\u8d39\u8005\u5f02\u5e38", e);
                        discovery.emitEvent(new Failure2("joinCallback", e.toString()));
                    }
                    return Unit.INSTANCE;
                }

                // timeoutRef is shared with the MutatePriority state built below and is filled
                // only after a request is registered, which gives that state a path to the posted
                // timeout runnable.
                ValueRef timeoutRef = new ValueRef();
                LanJoinHandler joinHandler = discovery.snapshotTracker;
                List currentRooms = discovery.pendingService.collectRecords();
                long nowMs = SystemClock.elapsedRealtime();
                MutatePriority state = new MutatePriority(timeoutRef, discovery, callback, (byte) 0);
                // These getClass() calls throw NullPointerException at once if the handler or the
                // network is null.
                joinHandler.getClass();
                network.getClass();
                InetSocketAddress server = room.endpoint;
                String reason = null;
                joinHandler.advanceClock(nowMs);
                // The checks run in a fixed order and the first failing one sets reason: an
                // existing pending join, a network that is no longer current, a room missing from
                // the collected records, then an endpoint that does not belong to the selected
                // network.
                if (joinHandler.pendingJoin != null) {
                    reason = "\u5df2\u6709\u52a0\u5165\u8bf7\u6c42\u6b63\u5728\u91cd\u65b0\u89e3\u6790";
                } else if (!joinHandler.network.isCurrent(network)) {
                    reason = "\u6240\u9009\u7f51\u7edc\u6216\u53d1\u73b0\u4ee3\u6b21\u5df2\u5931\u6548";
                } else {
                    boolean roomStillValid = false;
                    // Linear search with AddressUtils.areEqual over the freshly collected records;
                    // an empty list leaves roomStillValid false, so the room counts as stale.
                    for (Object candidate : currentRooms) {
                        if (!AddressUtils.areEqual((LanDiscoveredRoom) candidate, room)) {
                            continue;
                        }
                        roomStillValid = true;
                        break;
                    }
                    if (!roomStillValid) {
                        reason = "\u623f\u95f4\u5df2\u5931\u6548\u6216\u5217\u8868\u5df2\u53d8\u5316";
                    } else if (!NetUtils.ownsEndpoint(network, server.getAddress(), server.getPort())) {
                        reason = "\u623f\u95f4\u7aef\u70b9\u4e0d\u5c5e\u4e8e\u6240\u9009\u94fe\u8def";
                    }
                }

                SnapshotEntry request = null;
                if (reason != null) {
                    // A rejection goes through the state object rather than the raw callback, and
                    // nothing is registered and no timeout is posted.
                    state.onResult(new JoinFailure(reason));
                } else {
                    // deadline holds the last join sequence number used and is incremented before
                    // use: if it holds 7, the new request gets 8 with an expiry of nowMs + 5000.
                    long commandSeq = joinHandler.deadline;
                    // Incrementing Long.MAX_VALUE would wrap to a negative number, so reaching it
                    // ends the branch with null instead.
                    if (commandSeq >= Long.MAX_VALUE) {
                        Log2.illegalState("LAN \u52a0\u5165\u5e8f\u53f7\u8017\u5c3d\uff0c\u987b\u65b0\u5efa\u53d1\u73b0\u5668");
                        return null;
                    }
                    commandSeq++;
                    joinHandler.deadline = commandSeq;
                    request = new SnapshotEntry(commandSeq, network, room, nowMs + 5000L);
                    // While this pair is stored, any later join through this handler fails with
                    // the pending-join reason.
                    joinHandler.pendingJoin = new Pair(request, state);
                }
                if (request != null) {
                    // The timeout is posted with the same 5000 ms used for the request's expiry,
                    // so it runs when that expiry time is reached.
                    DispatchRunnable timeout = new DispatchRunnable(discovery, (byte) 3);
                    timeoutRef.value = timeout;
                    discovery.handler.postDelayed(timeout, 5000L);
                    // startResolve() is called only on API 33 or later; on older versions this
                    // branch registers the request and posts the timeout without starting
                    // resolution.
                    if (Build.VERSION.SDK_INT >= 33) {
                        discovery.startResolve();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                ParentInvoker callback = (ParentInvoker) this.third;
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                // The fourth state has already been set to false whatever the outcome; the
                // callback runs with first only when first and second differ by
                // AddressUtils.areEqual.
                if (!AddressUtils.areEqual(this.first, this.second)) {
                    callback.invoke(this.first);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                PresentationController controller = (PresentationController) this.first;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.third;
                MutableState openable = (MutableState) this.fourth;
                // The activity starts only when a controller exists and is active, and its
                // capabilities are available, supported, permitted, not blocked and not closing;
                // otherwise nothing happens.
                if (controller != null && controller.isActive()) {
                    DisplayCapabilities capabilities = DisplayCapabilities.of(controller);
                    if (capabilities.available && capabilities.supported && capabilities.permitted && !capabilities.blocked && !capabilities.closing) {
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException | SecurityException e) {
                            // A missing activity or a refused launch sets openable to false;
                            // ScreenContentLambda reads that state to replace the open button with
                            // the unavailable text.
                            openable.setValue(Boolean.FALSE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                GameWindowManager launcher = (GameWindowManager) this.first;
                Integer startedTaskId = (Integer) this.second;
                UUID gameId = (UUID) this.third;
                PatternHolder tokenPublisher = (PatternHolder) this.fourth;
                // Scans this app's tasks in getAppTasks() order and stops at the first one whose
                // taskId equals startedTaskId, or whose base intent data has gameId as its last
                // path segment.
                Iterator taskSeq = launcher.application.getSystemService(ActivityManager.class).getAppTasks().iterator();

                ActivityManager.AppTask appTask;
                while (true) {
                    if (!taskSeq.hasNext()) {
                        appTask = null;
                        break;
                    }
                    ActivityManager.AppTask task = (ActivityManager.AppTask) taskSeq.next();
                    ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                    if (info == null) {
                        Log2.illegalState("\u7cfb\u7edf\u4efb\u52a1\u4fe1\u606f\u4e0d\u53ef\u7528");
                        return null;
                    }
                    int id = info.taskId;
                    // For each task the id match is tried first; a null startedTaskId falls
                    // through to the URI check.
                    if (startedTaskId != null && id == startedTaskId) {
                        appTask = task;
                        break;
                    }
                    Intent intent = info.baseIntent;
                    Uri data = intent.getData();
                    if (AddressUtils.areEqual((Object) (data != null ? data.getLastPathSegment() : null), (Object) gameId.toString())) {
                        appTask = task;
                        break;
                    }
                }

                if (appTask != null) {
                    // Returns a kind-5 action bound to the found task rather than switching now;
                    // the slot order (publisher, launcher, gameId, task) matches what case 5
                    // reads.
                    return new ActionLambda(tokenPublisher, launcher, gameId, appTask, (byte) 5);
                }
                return null;
            }
            case 5 -> {
                PatternHolder tokenPublisher = (PatternHolder) this.first;
                GameWindowManager launcher = (GameWindowManager) this.second;
                UUID gameId = (UUID) this.third;
                ActivityManager.AppTask appTask = (ActivityManager.AppTask) this.fourth;
                // The token is requested and published before the task is moved to the front.
                tokenPublisher.value = launcher.requestToken(gameId);
                appTask.moveToFront();
                return Unit.INSTANCE;
            }
            case 6 -> {
                Float currentWidth = (Float) this.first;
                ResizeController controller = (ResizeController) this.second;
                Float currentHeight = (Float) this.third;
                ResizeScope scope = (ResizeScope) this.fourth;
                // Float.equals returns false for a null stored value, so an animation starts when
                // no size is stored yet; a size equal to the stored one leaves the current
                // animation untouched.
                if (!currentWidth.equals(controller.width) || !currentHeight.equals(controller.height)) {
                    controller.width = currentWidth;
                    controller.height = currentHeight;
                    controller.animation = new ResizeAnimation(scope, ContextKey.resizeSpec, currentWidth, currentHeight, null);
                    controller.signals.dirty.setValue(Boolean.TRUE);
                    controller.settled = false;
                    controller.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 7 -> {
                GameLibrary library = (GameLibrary) this.first;
                List existingGames = (List) this.second;
                RecycleReceipt fileReceipt = (RecycleReceipt) this.third;
                GameEntry destinationGame = (GameEntry) this.fourth;
                // Builds a new list in the same order and replaces every entry whose hash equals
                // the receipt's sha256 with a copy of destinationGame; existingGames itself is not
                // modified.
                List nextGames = new ArrayList(CollectionUtils2.sizeOrDefault(existingGames));
                Iterator gameIterator = existingGames.iterator();

                while (true) {
                    if (!gameIterator.hasNext()) {
                        break;
                    }
                    GameEntry game = (GameEntry) gameIterator.next();
                    if (AddressUtils.areEqual(game.hash, fileReceipt.sha256)) {
                        game = GameEntry.copy(destinationGame, null, null, null, 0L, null, null, null, null, null, null, 1023);
                    }

                    nextGames.add(game);
                }

                ValueRef instanceRef = GameLibrary.instanceRef;
                // The rebuilt list is saved even when no entry matched.
                library.saveGames(nextGames);
                return Unit.INSTANCE;
            }
            case 8 -> {
                CoroutineScope viewModelScope = (CoroutineScope) this.first;
                ImportInbox2 importer = (ImportInbox2) this.second;
                GameEntry requestedGame = (GameEntry) this.third;
                MutableState pendingImport = (MutableState) this.fourth;
                // Only launches the import coroutine in viewModelScope; the kind-15
                // SuspendContinuation2 does the work.
                DelayKt.launchDeferred(viewModelScope, null, null, new SuspendContinuation2(importer, requestedGame, pendingImport, null, (byte) 15), 3);
                return Unit.INSTANCE;
            }
            case 9 -> {
                ImportInbox2 importer = (ImportInbox2) this.first;
                SaveSnapshot request = (SaveSnapshot) this.second;
                MutableState pendingDeletion = (MutableState) this.third;
                MutableState errorMessage = (MutableState) this.fourth;
                // The pending deletion is cleared before the match check, so it is reset whether
                // or not anything is removed.
                pendingDeletion.setValue(null);
                Store store = importer.store;
                // The owner-thread check runs before the store's map is read or changed.
                store.checkOwnerThread();
                // If the store's entry no longer matches the request, nothing is removed and
                // errorMessage is set to a string resource id instead.
                if (!store.matchesEntry(request)) {
                    errorMessage.setValue(2131296333);
                } else {
                    ((LinkedHashMap) store.first).remove(request.id);
                    // publishValues() runs only on the matching path, after the entry is removed
                    // by id.
                    store.publishValues();
                }
                return Unit.INSTANCE;
            }
            case 10 -> {
                ActionSlots that = (ActionSlots) this.first;
                ActionHandler primary = (ActionHandler) this.second;
                ActionHandler secondary = (ActionHandler) this.third;
                ActionHandler dismiss = (ActionHandler) this.fourth;
                // Sets all three handlers in one step.
                that.primaryAction = primary;
                that.secondaryAction = secondary;
                that.dismissAction = dismiss;
                return Unit.INSTANCE;
            }
            case 11 -> {
                BottomSheetController that = (BottomSheetController) this.first;
                CoroutineScope worker = (CoroutineScope) this.third;
                FourthStub callback = (FourthStub) this.fourth;
                FrameTask onDone = (FrameTask) this.second;
                // From Expanded, when the anchors include PartiallyExpanded, the callback task and
                // SheetTask kind 1 are launched side by side and onDone is not attached. In every
                // other case SheetTask kind 2 runs, with onDone wrapped in a CompletionLambda on
                // that job's completion.
                if ((SheetPosition) that.draggableState.currentValue.getValue() == SheetPosition.Expanded) {
                    MapDraggableAnchors dragged = that.draggableState.currentAnchors();
                    SheetPosition partially = SheetPosition.PartiallyExpanded;
                    if (dragged.anchors.containsKey(partially)) {
                        DelayKt.launchDeferred(worker, null, null, new CallbackTask(callback, null, (byte) 5), 3);
                        DelayKt.launchDeferred(worker, null, null, new SheetTask(that, null, (byte) 1), 3);
                        return Unit.INSTANCE;
                    }
                }
                DelayKt.launchDeferred(worker, null, null, new SheetTask(that, null, (byte) 2), 3).invokeOnCompletion(new CompletionLambda(onDone, (byte) 1));
                return Unit.INSTANCE;
            }
            case 12 -> {
                EmulatorSession runner = (EmulatorSession) this.first;
                ValueHolder2 saveFiles = (ValueHolder2) this.second;
                Cheat oldSave = (Cheat) this.third;
                MutableState deletingSave = (MutableState) this.fourth;
                // Removes every save whose id equals oldSave's and keeps the others in order, then
                // hands the new list to the runner and clears deletingSave.
                Iterable currentSaves = (List) saveFiles.getValue();
                ArrayList remainingSaves = new ArrayList();

                for (Object element : currentSaves) {
                    Cheat item = (Cheat) element;
                    if (!item.id.equals(oldSave.id)) {
                        remainingSaves.add(element);
                    }
                }

                runner.updateSaveList(remainingSaves);
                deletingSave.setValue(null);
                return Unit.INSTANCE;
            }
            case 13 -> {
                ParentInvoker callback = (ParentInvoker) this.first;
                Cheat existingSave = (Cheat) this.second;
                ValueHolder2 nameEntry = (MutableState) this.third;
                ValueHolder2 descriptionEntry = (MutableState) this.fourth;
                // With no existing save, a fresh Cheat gets a random UUID string id, empty strings
                // and true; otherwise the existing save is the base for the copy.
                Cheat nextTag = (existingSave == null ? new Cheat(Objects.requireNonNull(UUID.randomUUID().toString()), "", "", true) : existingSave);
                // Name and description are trimmed before the copy; enabled comes from the
                // existing save, or is true for a new one.
                callback.invoke(Cheat.copy(nextTag, StringUtil.trim((String) nameEntry.getValue()).toString(), StringUtil.trim((String) descriptionEntry.getValue()).toString(), existingSave != null ? existingSave.enabled : true, 1));
                return Unit.INSTANCE;
            }
            case 14 -> {
                Selection selection = (Selection) this.first;
                MutableState cacheSlot = (MutableState) this.second;
                MutableState cacheKey = (MutableState) this.third;
                MutableState binding = (MutableState) this.fourth;
                // The cache slot is cleared and the key set to the selection's key before binding
                // is set to true.
                cacheSlot.setValue(null);
                cacheKey.setValue(selection.key);
                binding.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default -> {
                ParentInvoker callback = (ParentInvoker) this.first;
                Offset3 current = (Offset3) this.second;
                ValueHolder2 xEnabledState = (MutableState) this.third;
                ValueHolder2 xValue = (MutableState) this.fourth;
                Offset3 next;
                // When the x switch is on, the result is a new Offset3 that holds only x, with the
                // other two components 0.0; otherwise Offset3.copy is applied to current with the
                // entered x.
                if (((Boolean) xEnabledState.getValue()).booleanValue()) {
                    double x = ((Number) xValue.getValue()).floatValue();
                    // This throws NullPointerException if current is null, even though this path
                    // does not otherwise read it.
                    current.getClass();
                    next = new Offset3(x, 0.0, 0.0);
                } else {
                    next = Offset3.copy(current, ((Number) xValue.getValue()).floatValue(), 0.0, 0.0, 6);
                }

                callback.invoke(next);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. Its parameters map to first, second, third and fourth in that order,
     * unlike the kind-11 constructor.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
