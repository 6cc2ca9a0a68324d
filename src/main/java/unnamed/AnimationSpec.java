/*
 * Bundles up to three captured objects with a kind byte so one class can serve as many different
 * no-argument callbacks. invoke switches on kind, casts first, second and third to the types that
 * branch expects, and runs that branch's action. Most branches return UnitValue.INSTANCE. The
 * general constructor at the end takes any kind, the Composer constructor fixes kind 7, and the
 * float constructor keeps spring parameters in separate mutable fields while leaving the three
 * slots null. Callers must pair each kind with objects of matching types, because the branches
 * cast without checking.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class AnimationSpec implements ValueSupplier, SpecBase {
   /**
    * Captured operands: their meaning and type depend entirely on kind, so see the matching case
    * in invoke before changing what is passed here.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Selects the branch in invoke. The Composer constructor sets 7 and the spring constructor sets
    * -1.
    */
   public final byte kind;
   // Its spring role (FloatAnimations): SpringSpec(dampingRatio, stiffness, visibilityThreshold).
   public float dampingRatio;
   public float stiffness;
   public Object visibilityThreshold;

   /**
    * Delegates to the general constructor with null slots and kind -1 so each final field is
    * assigned exactly once, then fills the mutable spring fields.
    */
   public AnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
      this(null, null, null, (byte) -1);
      this.dampingRatio = dampingRatio;
      this.stiffness = stiffness;
      this.visibilityThreshold = visibilityThreshold;
   }

   /**
    * Captures what case 7 needs to recompose the composer against a given change list and slot
    * reader. The scope parameter is not stored.
    */
   public AnimationSpec(Composer composer, ChangeList content, SlotReader block, CompositionScope scope) {
      super();
      this.kind = (byte)7;
      this.first = composer;
      this.second = content;
      this.third = block;
   }

   @Override
   public final Object invoke() {
      boolean flag = false;
      Bitmap bitmap = null;
      Object result = null;
      switch (this.kind) {
         case 0: {
            ImportInbox inbox = (ImportInbox) this.first;
            UUID requestId = (UUID) this.second;
            ActionDispatcher permission = (ActionDispatcher) this.third;
            // The waiter for this request id is dropped before the permission is released, so the
            // inbox stops tracking the request even if get() throws. A RuntimeException there is
            // only logged.
            inbox.waiters.remove(requestId);
            try {
               permission.get();
            } catch (RuntimeException error) {
               Log.w("NovaImportInbox",
                     "\u91ca\u653e\u62d6\u653e\u6388\u6743\u5931\u8d25\uff1a"
                     .concat(error.getClass().getSimpleName()));
            }
            return UnitValue.INSTANCE;
         }
         case 1: {
            Releasable releasable = (Releasable) this.first;
            Connection connection = (Connection) this.second;
            SlotInfo slot = (SlotInfo) this.third;
            // Releases first, then decrements the connection's shared counter atomically.
            releasable.release();
            AtomicInteger state = (StateCounter) connection.state;
            int generation = slot.generation;
            int current;
            // 仅当高位中的代号仍与该槽位一致时才递减计数
            do {
               current = state.get();
            } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
            return UnitValue.INSTANCE;
         }
         case 2: {
            Gate gate = (Gate) this.first;
            CoroutineScope scope = (CoroutineScope) this.second;
            MutableState started = (MutableState) this.third;
            // Acts only while the gate is open: it launches the gate's action in scope and then
            // clears the started flag. A closed gate makes this a no-op.
            if (!gate.closed) {
               BuilderUtils.launch(scope, null, null, new LaunchActions(gate, null, (byte) 1), 3);
               started.setValue(Boolean.FALSE);
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            SuspendingModifier modifier = (SuspendingModifier) this.first;
            // Computes the child's bounds relative to the host. Null bounds leave result null, and
            // that null is returned.
            Bounds bounds = SuspendingModifier.localBounds(modifier, (CoordinateMap) this.second, (ActionTask2) this.third);
            if (bounds != null) {
               BringHostNode host = (BringHostNode) modifier.responder;
               // A viewport size of -1 is treated as "parents not yet placed" and is reported as
               // an illegal state before any offset is computed.
               if (PackedSizes.equal(host.viewportSize, -1L)) {
                  Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               // 异或符号位：把打包的两个浮点偏移量同时取反
               result = bounds.translate(host.relocationOffset(bounds, host.currentViewportSize(), 0L) ^ 0x8000000080000000L);
            }
            return result;
         }
         case 4: {
            BringHostNode host = (BringHostNode) this.first;
            RequesterState state = (RequesterState) this.second;
            ScrollAnimator animator = (ScrollAnimator) this.third;
            UnitValue unit = UnitValue.INSTANCE;
            RequestQueue queue = host.requests;
            // Resumes queued requests from the newest end while their current bounds are fully
            // visible, and stops at the first request that is not. A request whose bounds are null
            // counts as satisfied and is resumed. The loop also ends once the queue is empty.
            while (true) {
               ItemVector requests = queue.vector;
               int size = requests.size;
               if (size == 0) {
                  break;
               }
               if (size == 0) {
                  VectorErrors.throwNoSuchElement("MutableVector is empty.");
                  return result;
               }
               size--;
               // Peeks at the last entry without removing it. The entry is removed and resumed
               // only after it passes the visibility check.
               Bounds bounds = (Bounds) ((BringRequest) requests.content[size]).currentBounds.invoke();
               if (bounds == null ? false : !BringHostNode.isMaxVisible(host, bounds, 0L, 0L, 3)) {
                  break;
               }
               ItemVector pending = queue.vector;
               ((BringRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(unit);
            }
            // Focus tracking is switched off once the focused child is fully visible.
            if (host.trackingFocusedChild) {
               Bounds bounds = (Bounds) host.focusedChildBounds.invoke();
               if (bounds != null && BringHostNode.isMaxVisible(host, bounds, 0L, 0L, 3)) {
                  host.trackingFocusedChild = false;
               }
            }
            // The scroll target is recomputed only after the queue has been trimmed, and it is
            // stored in the requester state.
            state.target = host.calculateScrollTarget(animator, 0L);
            result = unit;
            return result;
         }
         case 5: {
            // Returns true when the window can close: there is no session, the session is not
            // connected (it is released first), or captureState succeeds. In the remaining case
            // the session is restored, the window state is reset, and false is returned.
            EmulatorSession session = (EmulatorSession) this.first;
            GameWindowManager manager = (GameWindowManager) this.second;
            LinkedHashMap windows = manager.windowStates;
            RoomRequest request = (RoomRequest) this.third;
            if (session != null) {
               Object status = session.playerStateRef.state.getValue();
               ConnectedState connected = ConnectedState.INSTANCE;
               if (Equality.areEqual(status, connected)) {
                  // Remembers whether the session was already paused, so that a failed capture
                  // resumes it only if this code did the pausing.
                  boolean wasPaused = (Boolean) session.pausedState.state.getValue();
                  session.pause();
                  EmulatorSession.checkMainThread();
                  // A preview bitmap is copied only for a session that is unreleased, still
                  // selected, connected and wants audio. Any other session reaches captureState
                  // with a null bitmap.
                  if (!session.released && session.app.selectionFlow.state.getValue() == session
                        && Equality.areEqual(session.playerState.getValue(), connected)
                        && session.wantsAudio) {
                     try {
                        PreviewSession capturer = session.nativeSession;
                        if (capturer != null) {
                           bitmap = capturer.copyPreview();
                           result = bitmap;
                        }
                     } catch (Exception error) {
                        // A failed copy is only logged, and the bitmap stays null.
                        Log.w("NovaGame",
                              "\u7a97\u53e3\u9884\u89c8\u6355\u83b7\u5931\u8d25 ["
                              + error.getClass().getSimpleName() + "]");
                     } catch (OutOfMemoryError error) {
                        // 内存不足时放弃预览
                     }
                  }
                  // On a failed capture the bitmap is recycled because nothing keeps it. The
                  // window named by the request is then copied with one of two resource ids,
                  // chosen by whether the store can add this game's key.
                  if (!session.captureState()) {
                     if (!wasPaused) {
                        session.resume();
                     }
                     if (bitmap != null) {
                        bitmap.recycle();
                     }
                     WindowState window = (WindowState) windows.get(request.windowId);
                     if (window != null) {
                        windows.put(window.id,
                              WindowState.copy(window, null, null, null, false, false, false,
                              !manager.host.store.canAddKey(session.game.gameId) ? 2131296335 : 2131296334, 127));
                     }
                  } else {
                     // On success, the active window (looked up by registry id, not by request id)
                     // keeps the bitmap and the earlier paused flag.
                     WindowState window = (WindowState) windows.get(manager.registry.activeWindowId);
                     if (window != null) {
                        windows.put(window.id,
                              WindowState.copy(window, null, null, bitmap, false, true, wasPaused, null, 151));
                     }
                     flag = true;
                  }
               } else {
                  session.release();
                  flag = true;
               }
            } else {
               flag = true;
            }
            return flag;
         }
         case 6: {
            Disposable disposable = (Disposable) this.first;
            EmulatorSession session = (EmulatorSession) this.second;
            // When the state is not set, the handle is disposed and the session paused. Otherwise
            // nothing happens.
            if (!StateReaders.isSet((MutableState) this.third)) {
               disposable.dispose();
               session.pause();
            }
            return UnitValue.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) this.first;
            ChangeList changes = (ChangeList) this.second;
            SlotReader reader = (SlotReader) this.third;
            // Temporarily swaps in the given change list and reader and clears the node-count
            // overrides and provider updates, then recomposes. Nested finally blocks restore every
            // value in reverse order, so an exception in recompose still leaves the composer and
            // writer as they were.
            ChangeWriter writer = composer.writer;
            ChangeList previousChanges = writer.changes;
            try {
               writer.changes = changes;
               SlotReader previousReader = composer.reader;
               int[] previousOverrides = composer.nodeCountOverrides;
               ProviderMap previousUpdates = composer.providerUpdates;
               composer.nodeCountOverrides = null;
               composer.providerUpdates = null;
               try {
                  composer.reader = reader;
                  boolean previousImplicitStart = writer.implicitRootStart;
                  try {
                     // Implicit root start is disabled for this recomposition only.
                     writer.implicitRootStart = false;
                     composer.recompose(null, null);
                  } finally {
                     writer.implicitRootStart = previousImplicitStart;
                  }
               } finally {
                  composer.reader = previousReader;
                  composer.nodeCountOverrides = previousOverrides;
                  composer.providerUpdates = previousUpdates;
               }
            } finally {
               writer.changes = previousChanges;
            }
            return UnitValue.INSTANCE;
         }
         case 8: {
            LanConnectionManager client = (LanConnectionManager) this.first;
            ReconnectPlan attempt = (ReconnectPlan) this.second;
            Object token = this.third;
            // Every decision is made under client.lock, and the collected effects are flushed
            // after the lock is released. Any Throwable is reported rather than rethrown.
            try {
               Effects effects = new Effects((byte) 2);
               LanGuestRuntimeState nextState;
               synchronized (client.lock) {
                  // 已关闭或已被新的重连请求取代时直接忽略
                  if (client.closed || client.reconnectState != attempt || attempt.token != token) {
                     return UnitValue.INSTANCE;
                  }
                  // Clearing the token means a second run with the same token fails the check
                  // above and returns early.
                  attempt.token = null;
                  attempt.retryHandle = null;
                  SenderSlot endpoint = client.activeSender;
                  // An active sender without a transport counts as having no endpoint.
                  if (endpoint == null || endpoint.transport == null) {
                     endpoint = null;
                  }
                  LanGuestRuntimeState state = client.state;
                  LanNetwork profile = state.network;
                  LanDiscoveredRoom match = RoomLists.findMatching(state.rooms, attempt.room);
                  List rooms = client.state.rooms;
                  LanDiscoveredRoom room = attempt.room;
                  // There are three outcomes. A non-empty room list that lacks the target room
                  // fails the reconnect with RoomGone. With an endpoint, a network and a matching
                  // room, the client joins and updates its state. Otherwise another retry is
                  // scheduled.
                  if (!rooms.isEmpty() && RoomLists.findMatching(rooms, room) == null) {
                     nextState = client.failReconnect(RoomGone.INSTANCE, effects);
                  } else if (endpoint != null && profile != null && match != null) {
                     // The stored room is replaced with the matching list entry before joining.
                     attempt.room = match;
                     client.beginJoin(attempt, endpoint, profile, match, effects);
                     nextState = client.updateState(LanGuestRuntimeState.copy(client.state, false, null, null, match, true, null, null, 0L, null, null,
                           null, null, null, null, null, 0L, 65511));
                  } else {
                     nextState = client.scheduleRetry(attempt, effects);
                  }
               }
               client.flushPending(effects, nextState);
            } catch (Throwable error) {
               client.reportError("\u91cd\u8fde\u6267\u884c\u5931\u8d25", error);
            }
            return UnitValue.INSTANCE;
         }
         case 9: {
            Object peer = this.first;
            PlaybackController controller = (PlaybackController) this.second;
            MutableState state = (MutableState) this.third;
            // A non-null peer puts the controller into loading. The state is set to true in either
            // case.
            if (peer != null) {
               controller.setLoading(true);
            }
            StateSetters.set(state, true);
            return UnitValue.INSTANCE;
         }
         case 10: {
            PlaybackController controller = (PlaybackController) this.first;
            ReadableState userPause = (ReadableState) this.second;
            ReadableState targetTrackId = (MutableState) this.third;
            // The wanted pause value is the inverse of userPause. The pause state and flow change
            // only when the target track's session is active and the flow currently differs, so
            // repeated calls do nothing.
            boolean shouldPause = !(Boolean) userPause.getValue();
            UUID trackId = (UUID) targetTrackId.getValue();
            MutableStateFlow paused = controller.pauseFlow;
            if (controller.isSessionActive(trackId)
                  && ((Boolean) paused.getValue()).booleanValue() != shouldPause) {
               controller.pauseState.clear(null);
               controller.pauseState.active = shouldPause;
               paused.updateState(null, shouldPause);
            }
            return UnitValue.INSTANCE;
         }
         case 11: {
            View view = (View) this.first;
            ValueSupplier callback = (ValueSupplier) this.second;
            MutableState pending = (MutableState) this.third;
            // Acts only while the view has window focus: it clears the pending flag and then runs
            // the callback. Without focus the flag stays set.
            if (view.hasWindowFocus()) {
               pending.setValue(Boolean.FALSE);
               callback.invoke();
            }
            return UnitValue.INSTANCE;
         }
         case 12: {
            PlaybackController joiner = (PlaybackController) this.first;
            LanDiscoveredRoom room = (LanDiscoveredRoom) this.second;
            ((MutableState) this.third).setValue(null);
            // The state is cleared before the controller switches to the room.
            joiner.switchSource(room);
            return UnitValue.INSTANCE;
         }
         case 13: {
            ReadableState draft = (ReadableState) this.first;
            LayoutEditor editor = (LayoutEditor) this.second;
            TouchCenter center = (TouchCenter) this.third;
            // Builds a new model from the draft's current value and the host's current density,
            // both read at call time.
            Layout2 spec = (Layout2) draft.getValue();
            LayoutMeasurer measurer = new TouchLayoutMeasurer((Density) editor.host.density.getValue(), spec);
            return new LayoutModel(editor, spec, center, measurer);
         }
         case 14: {
            GameLibrary library = (GameLibrary) this.first;
            String gameId = (String) this.second;
            GameConfig updated = (GameConfig) this.third;
            // Rebuilds the list in order and replaces every entry whose id equals gameId with
            // updated. The list is saved even when no entry matches, in which case it is
            // unchanged.
            Iterable games = (Iterable) library.games.getValue();
            ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(games));
            for (GameConfig game : (Iterable<GameConfig>) games) {
               if (Equality.areEqual(game.id, gameId)) {
                  game = updated;
               }
               list.add(game);
            }
            library.saveGames(list);
            return UnitValue.INSTANCE;
         }
         case 15: {
            LibraryViewModel viewModel = (LibraryViewModel) this.first;
            SortOrder order = (SortOrder) this.second;
            MutableState showSortMenu = (MutableState) this.third;
            SettingsStore settings = viewModel.settings;
            // Persists the order's key under library.sortOrder with apply, which writes
            // asynchronously. It then updates the in-memory flow and closes the menu.
            settings.prefs.edit().putString("library.sortOrder", order.key).apply();
            MutableFlow sortOrder = settings.sortOrder;
            sortOrder.update(null, order);
            showSortMenu.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
         }
         case 16:
            SheetHelpers.dismiss((CoroutineScope) this.first, (SheetState) this.second, (MutableState) this.third, new SheetCallbacks((byte) 7));
            return UnitValue.INSTANCE;
         case 17: {
            ValueTransform onRename = (ValueTransform) this.first;
            GameConfig game = (GameConfig) this.second;
            String value = (String) ((MutableState) this.third).getValue();
            String fileName = game.fileName;
            String baseName = StringUtils.baseName(fileName, fileName);
            // The name is passed on only if it is not blank and its trimmed form differs from the
            // file's base name. Otherwise null is passed. The value is passed untrimmed, so with
            // base name x, "  x " gives null while " y" gives " y".
            onRename.invoke(!StringUtils.isBlank(value) && !Equality.areEqual(StringUtils.trim(value).toString(), baseName) ? value : result);
            return UnitValue.INSTANCE;
         }
         case 18: {
            ValueTransform onRename = (ValueTransform) this.first;
            String value = (String) this.second;
            String fileName = ((GameConfig) this.third).fileName;
            String baseName = StringUtils.baseName(fileName, fileName);
            // Same rule as the previous case, but the candidate name comes from second instead of
            // a state.
            onRename.invoke(!StringUtils.isBlank(value) && !Equality.areEqual(StringUtils.trim(value).toString(), baseName) ? value : result);
            return UnitValue.INSTANCE;
         }
         case 19: {
            ActionCallback2 content = (ActionCallback2) this.first;
            ObjectRef ref = (ObjectRef) this.second;
            SlotKey key = (SlotKey) this.third;
            SubcomposeState state = (SubcomposeState) ref.element;
            // The slot cache is created lazily, with one scope per key that is reused on later
            // calls. Each scope is marked inactive before content runs with it.
            ObjectMap cache = state.slotCache;
            if (cache == null) {
               long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
               cache = new ObjectMap();
               state.slotCache = cache;
            }
            Object entry = cache.get(key);
            if (entry == null) {
               entry = new SubcomposeScope(state);
               cache.set(key, entry);
            }
            SubcomposeScope scope = (SubcomposeScope) entry;
            scope.active = false;
            content.invoke(scope, key);
            return UnitValue.INSTANCE;
         }
         case 20: {
            SheetState sheetState = (SheetState) this.first;
            CoroutineScope scope = (CoroutineScope) this.second;
            SheetState target = (SheetState) this.third;
            // The expand action is launched only if the swipe state's confirm callback accepts
            // Expanded. The branch returns true either way.
            if ((Boolean) sheetState.swipeState.confirmValueChange.invoke(SheetValue.Expanded)) {
               BuilderUtils.launch(scope, null, null, new SheetActions(target, null, (byte) 7), 3);
            }
            return Boolean.TRUE;
         }
         case 21: {
            ValueTransform block = (ValueTransform) this.first;
            CoordinateMap coordinator = (CoordinateMap) this.second;
            BooleanRef outlineChanged = (BooleanRef) this.third;
            // ZERO is the fallback for both the stored outline bounds and the rounded bounds when
            // there is no outline.
            Bounds roundedBounds = Bounds.ZERO;
            LayerScope scope = CoordinateMap.layerScope;
            // Runs the block on the shared layer scope, then compares the resulting shape, clip
            // and outline bounds with the values last stored on the coordinator.
            block.invoke(scope);
            boolean sameShape = Equality.areEqual(coordinator.lastShape, scope.shape);
            if (coordinator.lastClip != scope.clip) {
               flag = true;
            }
            ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
            scope.outline = outline;
            boolean sameBounds = Equality.areEqual(coordinator.lastOutlineBounds, outline != null ? outline.bounds() : result);
            // Outline-bounds changes are reported through the ref whether or not the shape or clip
            // changed.
            outlineChanged.element = !sameBounds;
            if (!sameShape || flag || !sameBounds) {
               coordinator.lastShape = scope.shape;
               coordinator.lastClip = scope.clip;
               ShapeOutline current = scope.outline;
               Bounds bounds;
               if (current == null || (bounds = current.bounds()) == null) {
                  bounds = roundedBounds;
               }
               coordinator.lastOutlineBounds = bounds;
               ShapeOutline latest = scope.outline;
               if (latest != null) {
                  Bounds latestBounds = latest.bounds();
                  if (latestBounds != null) {
                     IntBounds rounded = BuilderUtils.roundToIntRect(latestBounds);
                     roundedBounds = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                  }
               }
               coordinator.lastRoundedBounds = roundedBounds;
               // The layer is invalidated only after the first pass, and only when the clip flag
               // changed or clipping is on and the shape changed. A change in bounds alone updates
               // the stored values without invalidating.
               if (coordinator.initialized && (flag || coordinator.lastClip && !sameShape)) {
                  coordinator.layoutNode.invalidateLayer();
               }
            }
            // Marks the first pass as done, so later passes may invalidate.
            coordinator.initialized = true;
            return UnitValue.INSTANCE;
         }
         case 22: {
            TextAnchor anchor = (TextAnchor) this.first;
            TextBuffer buffer = (TextBuffer) this.second;
            SegmentSource source = (SegmentSource) this.third;
            if (anchor != null) {
               // Moves the cursor to the anchor's offset by the difference from the current
               // cursor.
               buffer.moveCursorBy(anchor.offset - buffer.cursor);
            }
            // Splits the buffer up to the cursor. The last segment's style is carried over to the
            // segments that follow.
            List segments = Segments.split(buffer, null, buffer.cursor, null);
            Segment last = (Segment) ListUtils.lastOrNull(segments);
            Integer style;
            if (last != null) {
               style = last.style;
            } else {
               style = null;
            }
            List following = source.segmentsFrom(style);
            // When a style is carried over, the first following segment is replaced by one with
            // the same start, a null second field and the carried style. For example, carried
            // style 2 and a head starting at 5 give new Segment(5, null, 2).
            if (style != null && !following.isEmpty()) {
               Segment head = (Segment) ListUtils.first(following);
               List rest = ListUtils.dropFirst(following);
               int start = head.start;
               following = ListUtils.plus(CommonUtils.listOf(new Segment(start, null, style)), rest);
            }
            // Joins the leading and following segments and records whether the source has more.
            return new SegmentResult(ListUtils.plus(segments, following), source.hasMore());
         }
         case 23: {
            RouteStack stack = (RouteStack) this.first;
            String route = (String) this.second;
            // True only when the state is true and route equals the last entry of the stack.
            return ((Boolean) ((MutableState) this.third).getValue()).booleanValue()
                  && Equality.areEqual((String) ListUtils.lastOrNull((List) stack.routes.getValue()), route) ? true : flag;
         }
         case 24: {
            EmulatorSession session = (EmulatorSession) this.first;
            ReadableState overlays = (ReadableState) this.second;
            Cheat removed = (Cheat) this.third;
            Iterable items = (List) overlays.getValue();
            ArrayList list = new ArrayList<>();
            // Keeps every item whose id differs from the removed cheat's id, so all entries
            // sharing that id are dropped. The filtered list is then handed to the session.
            for (Object item : items) {
               if (!((Cheat) item).id.equals(removed.id)) {
                  list.add(item);
               }
            }
            session.updateSaveList(list);
            return UnitValue.INSTANCE;
         }
         case 25: {
            TaskScheduler scheduler = (TaskScheduler) this.first;
            UUID id = (UUID) this.second;
            TaskRequest request = (TaskRequest) this.third;
            // Makes sure the scheduler is running, then schedules the request after the
            // scheduler's configured delay and returns the result of schedule.
            scheduler.ensureStarted();
            long delay = scheduler.delayMillis;
            CallbackActions callback = new CallbackActions(request, (byte) 11);
            return scheduler.schedule(delay, new RequestActions(id, callback, (byte) 19));
         }
         default: {
            // Any kind not listed above ends here: the attach-state listener is removed from the
            // view and the pooling listener from the view's listener holder.
            View view = (ComposeHostView) this.first;
            AttachStateListener listener = (AttachStateListener) this.second;
            PoolingListener poolingListener = (PoolingListener) this.third;
            view.removeOnAttachStateChangeListener(listener);
            CommonUtils.listenerHolderOf(view).listeners.remove(poolingListener);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Stores kind and slots exactly as given. Nothing checks that the slot types match what the
    * kind's branch casts them to.
    */
   public AnimationSpec(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
