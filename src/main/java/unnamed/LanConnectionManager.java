/*
 * Runs a LAN guest's join, connection, media and reconnect lifecycle, and publishes each change as
 * a revisioned LanGuestRuntimeState through stateFlow. Most decisions happen inside
 * synchronized(lock) blocks that record side effects in an Effects object: timer handles to
 * cancel, detached connections to close, a join to send and a retry to schedule. flushPending
 * applies those effects after the lock is released. Every new state passes through updateState,
 * which derives connection-dependent fields and bumps the revision, and publishState installs only
 * states newer than the one it holds. Connections, attempt tokens, requests and plans are compared
 * by identity, so events from replaced attempts are only reported or closed. Join, connect and
 * discovery failures lead through retryOrFallback to a delayed retry, another endpoint of the same
 * host, or a terminal phase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class LanConnectionManager implements AutoCloseable {
  /**
   * One timer source shared by every manager; the default delay scheduler built in the constructor
   * is bound to its scheduleOnSharedTimer method.
   */
  public static final SharedTimerSource SHARED_TIMER = new SharedTimerSource();
  public static final LazyValue CODEC;
  /**
   * Set only by shutdown(true); once true, applySurface returns early and the guarded branches of
   * the failure handlers, drainSender and flushPending do nothing.
   */
  public boolean closed;
  /**
   * Sender slot currently allowed to issue joins; drainSender and onDiscoveryFailed compare slots
   * against it by identity.
   */
  public SenderSlot activeSender;
  /**
   * Join request in flight; drainSender and onSendFailed compare against it by identity to drop
   * stale work, and failures, retries and shutdown clear it.
   */
  public InstallIdentityStore pendingRequest;
  /**
   * Attempt whose session and media are current; detachConnection clears it and marks it dead.
   */
  public ConnectionAttempt currentConnection;
  /**
   * Reconnect plan in progress, if any; whenever a plan is detached its token and retryHandle are
   * cleared, so a retry that is still being armed fails its token check.
   */
  public ReconnectPlan reconnectState;
  /**
   * Set by applySurface; effectiveCapabilities grants nothing while it is null.
   */
  public Action0 currentClient;
  public final TaskDispatcher2 context;
  public final UuidSessionFactory callback;
  public final QuadFunction connector;
  public final ActionCallback2 errorReporter;
  public final ActionCallback2 delayScheduler;
  public final Object lock;
  // 同时用作本管理器的身份令牌，帧票据据此判定归属。
  public final Object stateLock;
  /**
   * Passed to the connector each time media is started.
   */
  public final RetryTracker retryState;
  /**
   * Capabilities requested through applySurface, reset to both false when the client is cleared.
   */
  public CapabilitySelection capabilities;
  /**
   * Latest state built by updateState under lock; it can be ahead of stateFlow until publishState
   * runs.
   */
  public LanGuestRuntimeState state;
  public final StateCell stateFlow;
  public final StateQuery stateView;

  static {
    LazyInit init = new LazyInit((byte) 28);
    CODEC = new LazyValue(init);
  }

  public LanConnectionManager(TaskDispatcher2 context, UuidSessionFactory callback) {
    // The connector, error reporter and delay scheduler are fixed defaults; the scheduler
    // delegates to SHARED_TIMER.
    DefaultConnector defaultConnector = new DefaultConnector((byte) 0);
    DefaultReporter defaultReporter = new DefaultReporter((byte) 9);
    StateChangeContinuation scheduler = new StateChangeContinuation(2, LanConnectionManager.SHARED_TIMER, SharedTimerSource.class,
            "scheduleOnSharedTimer",
            "scheduleOnSharedTimer(JLkotlin/jvm/functions/Function0;)Ljava/lang/AutoCloseable;", 0, (byte) 2);
    this.context = context;
    this.callback = callback;
    this.connector = defaultConnector;
    this.errorReporter = defaultReporter;
    this.delayScheduler = scheduler;
    this.lock = new Object();
    this.stateLock = new Object();
    this.retryState = new RetryTracker();
    this.capabilities = new CapabilitySelection(false, false);
    // state and stateFlow start with the same value at revision 0, so the first updateState yields
    // revision 1.
    this.stateFlow = Modifiers.toStateFlow(state = new LanGuestRuntimeState(false, null, NoItems.INSTANCE, null, false,
            null, null, 0L, null, null, null, null, null, null, null, 0L));
    this.stateView = new StateQuery(stateFlow);
  }

  /**
   * Queues the current connection for closing and creates a new join request that stores the slot
   * in storage, the network in uuidSupplier, the room in cached and the plan in generatedId.
   * drainSender and the failure handlers read these fields back. The request becomes
   * pendingRequest, and effects.join hands it to drainSender when flushPending runs.
   */
  public final void beginJoin(ReconnectPlan plan, SenderSlot slot, LanNetwork network, LanDiscoveredRoom room,
                              Effects effects) {
    ((ArrayList) effects.detached).add(detachConnection());
    InstallIdentityStore request = new InstallIdentityStore();
    request.storage = slot;
    request.uuidSupplier = network;
    request.cached = room;
    request.generatedId = plan;
    pendingRequest = request;
    effects.join = request;
  }

  /**
   * Closes the session and then the media, each in its own try, so a failure on one still lets the
   * other close; failures are reported, never thrown.
   */
  public final void closeResources(DetachedState detached) {
    try {
      TimedRunner connection = detached.connection;
      if (connection != null) {
        connection.close();
      }
    } catch (Throwable ex) {
      reportError("\u5173\u95ed\u5ba2\u673a\u8fde\u63a5", ex);
    }
    try {
      kr0 media = detached.media;
      if (media != null) {
        media.close();
      }
    } catch (Throwable ex) {
      reportError("\u5173\u95ed\u5ba2\u673a\u5a92\u4f53", ex);
    }
  }

  /**
   * Opens media through the connector outside the lock, then stores it on the token only if the
   * same connection and token are still current. If the attempt was replaced meanwhile, the new
   * media is closed instead. A throwing connector goes to onConnectFailed together with the token,
   * which tears the connection down rather than retrying.
   */
  public final void startMedia(ConnectionAttempt connection, AttemptToken token, Action0 client) {
    // Does nothing if the connection is already dead or the token's gate was closed by
    // detachConnection or applySurface.
    if (connection.alive.get() && token.gate.get()) {
      boolean accepted;
      MediaInfo media;
      try {
        QuadFunction connector = this.connector;
        accepted = false;
        media = (MediaInfo) connector.apply(client, new ConnectCallback(this, connection, token, (byte) 0),
                retryState, new ConnectCallback(this, connection, token, (byte) 1));
      } catch (Throwable ex) {
        onConnectFailed(connection, ex, token);
        return;
      }
      // All four checks are needed, because while the connector ran a new attempt may have been
      // installed, the connection detached, or the token swapped by applySurface.
      synchronized (this.lock) {
        if (currentConnection == connection && connection.alive.get() && connection.attempt.get() == token
                && token.gate.get()) {
          token.media = media;
          accepted = true;
        }
      }
      // 期间连接已被替换：迟到的媒体直接关闭。
      if (!accepted) {
        try {
          media.close();
          return;
        } catch (Throwable ex) {
          reportError("\u5173\u95ed\u8fdf\u5230\u5a92\u4f53", ex);
          return;
        }
      }
    }
  }

  @Override
  public final void close() {
    // A permanent shutdown: closed stays set, so later applySurface calls return early and failure
    // handlers ignore their events.
    shutdown(true);
  }

  /**
   * Clears currentConnection, marks it dead, takes its token and closes the gate so that in-flight
   * startMedia and frame checks fail. The session and media are returned for the caller to close
   * outside the lock; with no connection both are null.
   */
  public final DetachedState detachConnection() {
    ConnectionAttempt connection = this.currentConnection;
    this.currentConnection = null;
    if (connection != null) {
      connection.alive.set(false);
    }
    AttemptToken token;
    if (connection != null) {
      token = (AttemptToken) connection.attempt.getAndSet(null);
    } else {
      token = null;
    }
    if (token != null) {
      token.gate.set(false);
    }
    return new DetachedState(connection != null ? connection.session : null, token != null ? token.media : null);
  }

  /**
   * Drops the reconnect plan. Clearing plan.token makes a retry that flushPending is still arming
   * fail its token check, and the armed handle goes to effects.canceled to be closed.
   */
  public final void detachReconnect(Effects effects) {
    ReconnectPlan plan = this.reconnectState;
    if (plan == null) {
      return;
    }
    this.reconnectState = null;
    plan.token = null;
    AutoCloseable handle = plan.retryHandle;
    if (handle != null) {
      ((ArrayList) effects.canceled).add(handle);
    }
    plan.retryHandle = null;
  }

  /**
   * Both capabilities are false without a client. With a client, the first one is also on whenever
   * the ready phase uses the DIRECT transport, even if it was not requested; e.g. a request of
   * (false, true) over DIRECT gives (true, true).
   */
  public final CapabilitySelection effectiveCapabilities() {
    boolean hasClient = this.currentClient != null;
    SourceState phase = state.guestPhase;
    ReadySource ready;
    if (phase instanceof ReadySource) {
      ready = (ReadySource) phase;
    } else {
      ready = null;
    }
    TransportKind transport = ready != null ? ready.transport : null;
    CapabilitySelection selected = this.capabilities;
    return new CapabilitySelection(hasClient && (Equality.equal(transport, TransportKinds.DIRECT) || selected.primary),
            hasClient && selected.secondary);
  }

  // 排水：只有抢到 draining 标志的线程依次处理最新的待发请求。
  public final void drainSender(SenderSlot senderSlot, PendingUpdate update) {
    // The slot works as a one-entry mailbox keyed by revision. An update is queued only if its
    // revision is newer than the slot's, so a late older one returns at once; e.g. a slot at
    // revision 7 ignores updates at 5 or 7.
    while (true) {
      IntentSlot current = (IntentSlot) senderSlot.slot.get();
      long revision = current.revision;
      long target = update.revision;
      if (revision >= target) {
        return;
      }
      AtomicReference slotRef = senderSlot.slot;
      IntentSlot queued = new IntentSlot(target, update);
      // The CAS is retried while the slot still holds the value that was read; if another thread
      // replaced it, the outer loop rereads and compares revisions again.
      do {
        if (slotRef.compareAndSet(current, queued)) {
          // Only the thread that wins the draining flag processes the slot; the others return
          // after queuing and leave their update to that drainer.
          if (!senderSlot.draining.compareAndSet(false, true)) {
            return;
          }
          while (true) {
            IntentSlot head = (IntentSlot) senderSlot.slot.get();
            PendingUpdate pending = head.pending;
            if (pending == null) {
              // After draining is reset the slot is checked once more, so an update queued between
              // the read and the reset still gets a drainer.
              senderSlot.draining.set(false);
              if (((IntentSlot) senderSlot.slot.get()).pending != null
                      && senderSlot.draining.compareAndSet(false, true)) {
                continue;
              }
              return;
            }
            AtomicReference headRef = senderSlot.slot;
            // The taken head is swapped for a new entry at the same revision, so older updates are
            // still rejected by the revision check.
            IntentSlot cleared = new IntentSlot(head.revision, 2);
            // Once an update is sent or dropped, break leaves this CAS loop and the drain loop
            // reads the next head; a failed CAS retries only while the head is unchanged.
            do {
              if (headRef.compareAndSet(head, cleared)) {
                ConnectionSender sender;
                synchronized (this.lock) {
                  // The sender is used only if this slot is still active, the manager open and the
                  // update's request still pending; otherwise the update is dropped.
                  if (activeSender == senderSlot && !closed && pendingRequest == pending.request) {
                    sender = senderSlot.transport;
                  } else {
                    sender = null;
                  }
                }
                if (sender == null) {
                  break;
                }
                try {
                  // Any join already running on the transport is canceled before the new one
                  // starts.
                  sender.cancel();
                  InstallIdentityStore request = pending.request;
                  if (request == null) {
                    break;
                  }
                  boolean stale;
                  // Checked again under lock after cancel, because a failure handler or shutdown
                  // may have replaced the request while cancel ran.
                  synchronized (this.lock) {
                    stale = !(pendingRequest == request && activeSender == senderSlot && !closed);
                  }
                  if (stale) {
                    break;
                  }
                  sender.join((LanNetwork) request.uuidSupplier, (LanDiscoveredRoom) request.cached,
                          new JoinCallback(this, request, (byte) 22));
                  break;
                } catch (Throwable ex) {
                  InstallIdentityStore request = pending.request;
                  if (request != null) {
                    onSendFailed(request, ex, false);
                    break;
                  }
                  reportError("\u53d6\u6d88\u52a0\u5165\u5931\u8d25", ex);
                  break;
                }
              }
            } while (headRef.get() == head);
          }
        }
      } while (slotRef.get() == current);
    }
  }

  /**
   * Handles a failure of the connection's session (token null, from withLiveSession) or of its
   * media start (token set). The decision is made under lock and its effects are applied
   * afterwards. A failure from a connection or token that is no longer current is only reported.
   */
  public final void onConnectFailed(ConnectionAttempt connection, Throwable failure, AttemptToken token) {
    Effects effects = new Effects((byte) 2);
    Duo outcome;
    synchronized (lock) {
      ConnectionAttempt current = this.currentConnection;
      outcome = null;
      if (current == connection && !closed
              && (token == null || connection.attempt.get() == token && token.gate.get())) {
        LanGuestRuntimeState retried;
        // Only a session failure on a live connection may retry; a media failure tears the
        // connection down directly.
        if (token == null && connection.alive.get()) {
          retried = retryOrFallback((ReconnectPlan) connection.request.generatedId, ConnectionError.INSTANCE, effects);
        } else {
          retried = null;
        }
        if (retried != null) {
          // On a retry, retryOrFallback has already queued the detached connection in effects, so
          // nothing is closed directly here.
          DetachedState detached = new DetachedState(null, null);
          outcome = new Duo(detached, retried);
        } else {
          DetachedState detached = detachConnection();
          this.pendingRequest = null;
          // The reconnect plan is dropped only if it is still the one that belongs to this
          // connection's request.
          if (reconnectState == (ReconnectPlan) connection.request.generatedId) {
            detachReconnect(effects);
          }
          LanGuestRuntimeState snapshot = this.state;
          SourceState phase = snapshot.guestPhase;
          // A phase that is already terminal is kept, so the first recorded reason wins; otherwise
          // the phase becomes a connection error.
          if (!(phase instanceof TerminalState)) {
            phase = new TerminalState(ConnectionError.INSTANCE);
          }
          // An earlier error message is kept; the failure's text is recorded only when there is
          // none.
          String message = snapshot.error;
          LanGuestRuntimeState failed = updateState(LanGuestRuntimeState.copy(snapshot, false, null, null, null,
                  false, phase, null, 0L, null, null, null, null,
                  message == null ? failure.toString() : message, null, null, 0L, 53199));
          outcome = new Duo(detached, failed);
        }
      }
    }
    if (outcome == null) {
      reportError("\u65e7\u8fde\u63a5\u9519\u8bef\uff08\u5df2\u9694\u79bb\uff09", failure);
      return;
    }
    // Session and media are closed before the new state is published and the other effects are
    // applied.
    closeResources((DetachedState) outcome.first);
    flushPending(effects, (LanGuestRuntimeState) outcome.second);
    reportError("\u8fde\u63a5\u5931\u8d25", failure);
  }

  /**
   * Tears down everything tied to a failed sender slot. It clears the sender, the request and the
   * connection, drops the reconnect plan, empties the room list and enters a terminal
   * connection-error phase. Timer handles go into a local list and are closed after the lock,
   * before the resources and the slot's transport; the state is published last.
   */
  public final void onDiscoveryFailed(SenderSlot senderSlot, Throwable failure) {
    Trio outcome;
    synchronized (lock) {
      SenderSlot current = this.activeSender;
      outcome = null;
      // If the slot is no longer active or the manager is closed, the failure is only reported.
      if (current == senderSlot && !closed) {
        this.activeSender = null;
        this.pendingRequest = null;
        DetachedState detached = detachConnection();
        new ArrayList<>();
        ArrayList canceled = new ArrayList<>();
        ReconnectPlan plan = this.reconnectState;
        if (plan != null) {
          this.reconnectState = null;
          plan.token = null;
          AutoCloseable handle = plan.retryHandle;
          if (handle != null) {
            canceled.add(handle);
          }
          plan.retryHandle = null;
        }
        LanGuestRuntimeState snapshot = this.state;
        NoItems rooms = NoItems.INSTANCE;
        TerminalState phase = new TerminalState(ConnectionError.INSTANCE);
        String message = snapshot.error;
        LanGuestRuntimeState failed = updateState(LanGuestRuntimeState.copy(snapshot, false, null, rooms, null, false,
                phase, null, 0L, null, null, null, null,
                message == null ? failure.toString() : message, null, null, 0L, 53192));
        outcome = new Trio(detached, failed, canceled);
      }
    }
    if (outcome == null) {
      reportError("\u65e7\u53d1\u73b0\u5668\u5931\u8d25", failure);
      return;
    }
    for (AutoCloseable closeable : (Iterable<AutoCloseable>) outcome.third) {
      runSafely("\u53d6\u6d88\u91cd\u8fde\u8ba1\u65f6", new CloseAction(closeable, (byte) 1));
    }
    closeResources((DetachedState) outcome.first);
    try {
      ConnectionSender transport = senderSlot.transport;
      if (transport != null) {
        transport.close();
      }
    } catch (Throwable ex) {
      reportError("\u91ca\u653e\u5931\u8d25\u53d1\u73b0\u5668", ex);
    }
    publishState((LanGuestRuntimeState) outcome.second);
  }

  /**
   * Handles a failed join request. force lets a request already marked broken still be handled. A
   * retry or a switch to another endpoint is tried first; only if retryOrFallback returns null
   * does the state become terminal with a connection error.
   */
  public final void onSendFailed(InstallIdentityStore request, Throwable failure, boolean force) {
    Effects effects = new Effects((byte) 2);
    LanGuestRuntimeState next;
    synchronized (lock) {
      InstallIdentityStore current = this.pendingRequest;
      next = null;
      if (current == request && !closed && (!request.broken || force)) {
        this.pendingRequest = null;
        ReconnectPlan plan = (ReconnectPlan) request.generatedId;
        ConnectionError reason = ConnectionError.INSTANCE;
        next = retryOrFallback(plan, reason, effects);
        if (next == null) {
          if (reconnectState == (ReconnectPlan) request.generatedId) {
            detachReconnect(effects);
          }
          LanGuestRuntimeState snapshot = this.state;
          TerminalState phase = new TerminalState(reason);
          String message = snapshot.error;
          next = updateState(LanGuestRuntimeState.copy(snapshot, false, null, null, null, false, phase, null, 0L,
                  null, null, null, null, message == null ? failure.toString() : message, null, null, 0L, 53199));
        }
      }
    }
    if (next != null) {
      flushPending(effects, next);
      return;
    }
    // Reached when the request is no longer current, the manager is closed, or a broken request
    // came without force.
    reportError("\u65e7\u52a0\u5165\u8bf7\u6c42\u5931\u8d25", failure);
  }

  /**
   * Ends reconnecting with the given reason: it drops the request, queues the connection for
   * closing and the plan's timer for cancellation, and builds a terminal state. Every shown caller
   * holds lock and flushes the effects afterwards.
   */
  public final LanGuestRuntimeState failReconnect(DisconnectReason reason, Effects effects) {
    pendingRequest = null;
    ((ArrayList) effects.detached).add(detachConnection());
    detachReconnect(effects);
    return updateState(LanGuestRuntimeState.copy(state, false, null, null, null, false, new TerminalState(reason),
            null, 0L, null, null, null, null, null, null, null, 0L, 57231));
  }

  /**
   * A frame ticket is current only if every one of these holds: the phase is ready with a preview
   * owner and the same session id, and this manager is the owner through stateLock. The connection
   * and token must be the same, alive and gated open, and the media the same, open and on the same
   * stream id and epoch. Any mismatch marks the frame stale.
   */
  public final boolean isCurrentFrame(FrameTicket ticket) {
    synchronized (this.lock) {
      ConnectionAttempt connection = this.currentConnection;
      boolean current = false;
      if (connection != null) {
        AttemptToken token = (AttemptToken) connection.attempt.get();
        // A connection without a token has no media, so no frame can be current.
        if (token == null) {
          return false;
        }
        if (!closed) {
          LanGuestRuntimeState snapshot = this.state;
          if (snapshot.guestPhase instanceof ReadySource && snapshot.previewOwnerToken != null
                  && snapshot.connectionToken == ticket.sessionId && ticket.owner == stateLock
                  && connection == (ConnectionAttempt) ticket.connection && connection.alive.get()
                  && token == (AttemptToken) ticket.attempt && token.gate.get()) {
            MediaInfo media = token.media;
            MediaInfo frameMedia = (MediaInfo) ticket.media;
            if (media == frameMedia) {
              FrameStamp frame = (FrameStamp) ticket.frame;
              boolean fresh;
              // The media's own lock is taken inside the manager lock, so its closed flag and
              // stream fields are read together.
              synchronized (frameMedia.lock) {
                fresh = !frameMedia.closed && frame.streamId == frameMedia.streamId
                        && frame.streamEpoch == frameMedia.streamEpoch;
              }
              if (fresh) {
                current = true;
              }
            }
          }
        }
        return current;
      }
    }
    return false;
  }

  // 只接受 revision 更新的状态，乱序到达的旧状态被丢弃。
  public final void publishState(LanGuestRuntimeState next) {
    StateCell flow;
    LanGuestRuntimeState current;
    // The loop ends once the flow holds a revision at least as new as next, either because this
    // CAS succeeded or because another thread published a newer state; e.g. with current 8 and
    // next 8 the flow is left as it is.
    do {
      flow = this.stateFlow;
      current = (LanGuestRuntimeState) flow.getValue();
    } while (current.revision < next.revision && !flow.compareAndSet(current, next));
  }

  /**
   * Decides how to go on after a failed attempt of the plan. It acts only for the current plan on
   * an open manager and one of four retryable reasons; anything else returns null and the caller
   * ends in a terminal state. A pinned plan retries the same room after a delay, and an unpinned
   * one joins another endpoint with the same service name. All shown callers hold lock.
   */
  public final LanGuestRuntimeState retryOrFallback(ReconnectPlan plan, DisconnectReason reason, Effects effects) {
    boolean closed = this.closed;
    Object match = null;
    if (!closed && this.reconnectState == plan && (reason.equals(ConnectionError.INSTANCE)
            || reason.equals(HostTimeout.INSTANCE) || reason.equals(HostClosed.INSTANCE)
            || reason.equals(HostRejected.INSTANCE))) {
      boolean pinned = plan.pinned;
      LinkedHashSet excluded = plan.excluded;
      // An empty room list counts as not yet known, so the retry is scheduled instead of declaring
      // the room gone.
      if (pinned) {
        List rooms = state.rooms;
        LanDiscoveredRoom room = plan.room;
        if (!rooms.isEmpty()) {
          Iterator iterator = rooms.iterator();
          while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (TransportKind.sameRoom((LanDiscoveredRoom) candidate, room)) {
              match = candidate;
              break;
            }
          }
          if ((LanDiscoveredRoom) match == null) {
            return failReconnect(RoomGone.INSTANCE, effects);
          }
        }
        return scheduleRetry(plan, effects);
      }
      // 未固定房间：排除当前地址，换同名主机的下一个候选。
      excluded.add(plan.room.endpoint);
      // Rooms are scanned in list order for the first one with the same service name whose
      // endpoint has not been tried yet.
      Iterable rooms = state.rooms;
      LanDiscoveredRoom target = plan.room;
      String hostName = target.serviceName;
      Iterator iterator = rooms.iterator();
      Object found;
      while (true) {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }
        found = iterator.next();
        LanDiscoveredRoom room = (LanDiscoveredRoom) found;
        String name = room.serviceName;
        Object endpoint = room.endpoint;
        if (!Equality.equal(name, hostName) || excluded.contains(endpoint)) {
          continue;
        }
        UUID uuid = room.host;
        Long epoch = target.session;
        UUID targetUuid = target.host;
        // When both the target's host id and session are known, a candidate with the same host and
        // session is skipped; e.g. for host h at session 3, another endpoint of h at session 3 is
        // skipped but h at session 4 is accepted.
        if (targetUuid != null && epoch != null) {
          if (Equality.equal(uuid, targetUuid)) {
            Long roomEpoch = room.session;
            long targetEpoch = epoch;
            if (roomEpoch != null && roomEpoch.longValue() == targetEpoch) {
              continue;
            }
          }
        } else if (uuid == null && Equality.equal(endpoint, target.endpoint) && Equality.equal(room.serviceName, hostName)) {
          continue;
        }
        break;
      }
      LanDiscoveredRoom next = (LanDiscoveredRoom) found;
      // No candidate is left, so null lets the caller end in a terminal state.
      if (next == null) {
        return null;
      }
      // Switching endpoints needs an active sender with a transport and a known network; without
      // them it returns null.
      SenderSlot slot = this.activeSender;
      if (slot != null) {
        if (slot.transport == null) {
          slot = null;
        }
        if (slot == null) {
          return null;
        }
        LanNetwork network = state.network;
        if (network == null) {
          return null;
        }
        // The plan now points at the new room, so this endpoint is excluded in turn if this
        // attempt fails too.
        plan.room = next;
        beginJoin(plan, slot, network, next, effects);
        return updateState(LanGuestRuntimeState.copy(state, false, null, null, next, true, null, null, 0L, null, null,
                null, null, null, null, null, 0L, 65415));
      }
      return null;
    }
    return null;
  }

  /**
   * Sets or clears the client surface and restarts media on the live connection. The old attempt
   * token is taken out and gated off, a fresh token is installed only when both a connection and a
   * client exist, and the state is rebuilt. Old media is closed, new media started and the session
   * action run only after the lock is released.
   */
  public final void applySurface(SurfaceSourceFactory client, CapabilitySelection requested) {
    ConnectionAttempt connection;
    AttemptToken token;
    MediaInfo staleMedia;
    LanGuestRuntimeState next;
    synchronized (lock) {
      if (closed) {
        return;
      }
      this.currentClient = client;
      // Clearing the client also resets the requested capabilities, so effectiveCapabilities
      // reports none.
      capabilities = client == null ? new CapabilitySelection(false, false) : requested;
      connection = this.currentConnection;
      token = null;
      // A dead connection counts as absent, so there is no token swap or media start on it.
      if (connection == null || !connection.alive.get()) {
        connection = null;
      }
      AttemptToken previous;
      if (connection != null) {
        previous = (AttemptToken) connection.attempt.getAndSet(null);
      } else {
        previous = null;
      }
      if (previous != null) {
        previous.gate.set(false);
      }
      if (previous != null) {
        staleMedia = previous.media;
      } else {
        staleMedia = null;
      }
      if (connection != null && client != null) {
        // With a null client the connection is left without a token, so updateState marks it as
        // not streaming.
        token = new AttemptToken();
        connection.attempt.set(token);
      }
      next = updateState(LanGuestRuntimeState.copy(state, false, null, null, null, false, null, null, 0L, null, null,
              null, null, null, null, null, 0L, 62463));
    }
    publishState(next);
    if (staleMedia != null) {
      try {
        staleMedia.close();
      } catch (Throwable ex) {
        reportError("\u5173\u95ed\u65e7\u5a92\u4f53\u4ee3\u6b21", ex);
      }
    }
    if (connection != null && token != null && client != null) {
      startMedia(connection, token, client);
    }
    if (connection != null) {
      withLiveSession(connection, new SessionAction(this, (byte) 3));
    }
  }

  /**
   * An error thrown by the reporter itself is printed to standard error with both exceptions, so
   * reporting never throws to the caller.
   */
  public final void reportError(String message, Throwable failure) {
    try {
      errorReporter.invoke(message, failure);
      return;
    } catch (Throwable ex) {
      System.err.println("LAN \u8bca\u65ad\u6d88\u8d39\u8005\u5f02\u5e38: " + ex
              + "\uff1b\u539f\u59cb\u9519\u8bef: " + failure);
      return;
    }
  }

  /**
   * Applies the effects collected under lock in a fixed order: cancel old retry timers, publish
   * the state, close detached connections, hand a join to drainSender, and arm a retry timer.
   * Shown callers run it after releasing lock, because drainSender and the arming step take the
   * lock themselves.
   */
  public final void flushPending(Effects effects, LanGuestRuntimeState next) {
    ArrayList canceled = (ArrayList) effects.canceled;
    int size = canceled.size();
    boolean armed = false;
    int index = 0;
    while (index < size) {
      Object item = canceled.get(index);
      index++;
      AutoCloseable closeable = (AutoCloseable) item;
      runSafely("\u53d6\u6d88\u91cd\u8fde\u8ba1\u65f6", new CloseAction(closeable, (byte) 0));
    }
    publishState(next);
    ArrayList detached = (ArrayList) effects.detached;
    int detachedSize = detached.size();
    int detachedIndex = 0;
    while (detachedIndex < detachedSize) {
      Object item = detached.get(detachedIndex);
      detachedIndex++;
      closeResources((DetachedState) item);
    }
    InstallIdentityStore join = (InstallIdentityStore) effects.join;
    if (join != null) {
      // The join is keyed by the published revision, so a later flush with a higher revision
      // supersedes it in the sender slot.
      drainSender((SenderSlot) join.storage, new PendingUpdate(next.revision, join));
    }
    Trio retry = (Trio) effects.retry;
    if (retry != null) {
      ReconnectPlan plan = (ReconnectPlan) retry.first;
      Object token = retry.second;
      long delay = ((Number) retry.third).longValue();
      AutoCloseable handle;
      try {
        // If scheduling throws, the plan fails with RetriesExhausted, but only if it is still
        // current with the same token; those effects are then flushed recursively.
        handle = (AutoCloseable) delayScheduler.invoke(delay, new RetryAction(this, plan, token, (byte) 8));
      } catch (Throwable ex) {
        reportError("\u91cd\u8fde\u8ba1\u65f6\u5931\u8d25", ex);
        Effects fallback = new Effects((byte) 2);
        LanGuestRuntimeState failed;
        synchronized (this.lock) {
          if (!closed && this.reconnectState == plan && plan.token == token) {
            failed = failReconnect(RetriesExhausted.INSTANCE, fallback);
          } else {
            failed = null;
          }
        }
        if (failed == null) {
          return;
        }
        flushPending(fallback, failed);
        return;
      }
      // The handle is kept only if the plan and its token are unchanged; if the plan was dropped
      // or rescheduled while scheduling ran, its new timer is closed at once.
      synchronized (this.lock) {
        if (!closed && this.reconnectState == plan && plan.token == token) {
          plan.retryHandle = handle;
          armed = true;
        }
      }
      if (!armed) {
        runSafely("\u53d6\u6d88\u8fdf\u5230\u91cd\u8fde\u8ba1\u65f6", new CloseAction(handle, (byte) 2));
        return;
      }
    }
  }

  /**
   * Reports any throwable under the given message, so one failing close cannot stop the rest of a
   * cleanup loop.
   */
  public final void runSafely(String message, Action0 action) {
    try {
      action.invoke();
      return;
    } catch (Throwable ex) {
      reportError(message, ex);
      return;
    }
  }

  /**
   * Sets up a delayed retry of the plan's room. It detaches the connection, raises the attempt
   * count, issues a fresh token and queues the old timer for cancellation. It records plan, token
   * and delay in effects.retry for flushPending to schedule. The new state is a retrying phase
   * that carries the attempt number.
   */
  public final LanGuestRuntimeState scheduleRetry(ReconnectPlan plan, Effects effects) {
    Object match = null;
    pendingRequest = null;
    ((ArrayList) effects.detached).add(detachConnection());
    int attempts = plan.attempts;
    // Checked before the increment, so a plan that already has 5 attempts ends here. It gets
    // RoomGone if the room is not listed, which includes an empty list, and RetriesExhausted
    // otherwise.
    if (attempts >= 5) {
      Iterable rooms = this.state.rooms;
      LanDiscoveredRoom room = plan.room;
      for (Object candidate : rooms) {
        if (TransportKind.sameRoom((LanDiscoveredRoom) candidate, room)) {
          match = candidate;
          break;
        }
      }
      return failReconnect((LanDiscoveredRoom) match == null ? RoomGone.INSTANCE : RetriesExhausted.INSTANCE, effects);
    }
    plan.attempts = attempts + 1;
    // A new token object for each attempt lets flushPending tell this schedule apart from any
    // earlier one.
    Object token = plan.token = new Object();
    AutoCloseable handle = plan.retryHandle;
    if (handle != null) {
      ((ArrayList) effects.canceled).add(handle);
    }
    plan.retryHandle = null;
    int count = plan.attempts;
    if (1 <= count && count < 6) {
      // 第 n 次重连延迟 n 秒。
      Long delay = count * 1000L;
      // e.g. the third attempt sends a 3000 ms delay to flushPending.
      effects.retry = new Trio(plan, token, delay);
      LanGuestRuntimeState snapshot = this.state;
      LanDiscoveredRoom room = plan.room;
      int attempt = plan.attempts;
      RetryStatus status = new RetryStatus(attempt);
      return updateState(LanGuestRuntimeState.copy(snapshot, false, null, null, room, false, RetryingPhase.INSTANCE,
              null, 0L, null, null, null, null, null, status, null, 0L, 57223));
    }
    Logger.error("\u91cd\u8fde\u6b21\u6570\u8d85\u51fa\u8303\u56f4");
    return null;
  }

  /**
   * Checks under lock that the connection is still current and alive with a session, then runs the
   * action outside the lock and returns its result. It returns false if the session is gone. A
   * throwing action counts as a connection failure without a token, which may lead to a retry.
   */
  public final boolean withLiveSession(ConnectionAttempt connection, ValueTransform action) {
    TimedRunner session;
    synchronized (lock) {
      session = connection.session;
      if (session == null || currentConnection != connection || !connection.alive.get()) {
        session = null;
      }
    }
    if (session == null) {
      return false;
    }
    try {
      return (Boolean) action.apply(session);
    } catch (Throwable ex) {
      onConnectFailed(connection, ex, null);
      return false;
    }
  }

  /**
   * Stops all activity: it clears the sender, request, connection and reconnect plan, empties the
   * room list and enters a terminal LocalLeave phase. permanent also sets closed, so later events
   * are ignored. After the lock the steps run in order: timers, session and media, cancel the
   * join, stop discovery, close the transport, and publish the state last.
   */
  public final void shutdown(boolean permanent) {
    new ArrayList<>();
    ArrayList canceled = new ArrayList<>();
    ConnectionSender transport;
    DetachedState detached;
    LanGuestRuntimeState next;
    synchronized (this.lock) {
      if (permanent) {
        closed = true;
      }
      SenderSlot slot = this.activeSender;
      if (slot != null) {
        transport = slot.transport;
      } else {
        transport = null;
      }
      this.activeSender = null;
      pendingRequest = null;
      detached = detachConnection();
      ReconnectPlan plan = this.reconnectState;
      if (plan != null) {
        this.reconnectState = null;
        plan.token = null;
        AutoCloseable handle = plan.retryHandle;
        if (handle != null) {
          canceled.add(handle);
        }
        plan.retryHandle = null;
      }
      next = updateState(LanGuestRuntimeState.copy(state, false, null, NoItems.INSTANCE, null, false,
              new TerminalState(LocalLeave.INSTANCE), null, 0L, null, null, null, null, null, null, null, 0L, 40832));
    }
    int size = canceled.size();
    int index = 0;
    while (index < size) {
      Object item = canceled.get(index);
      index++;
      AutoCloseable closeable = (AutoCloseable) item;
      runSafely("\u53d6\u6d88\u91cd\u8fde\u8ba1\u65f6", new CloseAction(closeable, (byte) 3));
    }
    closeResources(detached);
    if (transport != null) {
      try {
        transport.cancel();
      } catch (Throwable ex) {
        reportError("\u53d6\u6d88\u5ba2\u673a\u52a0\u5165", ex);
      }
    }
    if (transport != null) {
      try {
        Discovery discovery = transport.discovery;
        // Discovery's running flag and listener target are cleared first, and an action is posted
        // to it only if it is not already closed.
        discovery.running.set(false);
        discovery.listener.target.set(null);
        if (!discovery.closed.get()) {
          discovery.post(new DiscoveryAction(discovery, (byte) 2));
        }
      } catch (Throwable ex) {
        reportError("\u505c\u6b62\u5ba2\u673a\u53d1\u73b0", ex);
      }
    }
    if (transport != null) {
      try {
        transport.close();
      } catch (Throwable ex) {
        reportError("\u91ca\u653e\u5ba2\u673a\u53d1\u73b0", ex);
      }
    }
    publishState(next);
  }

  // 补上连接相关字段并递增 revision，结果成为新的当前状态。
  public final LanGuestRuntimeState updateState(LanGuestRuntimeState next) {
    // A connection counts as streaming only while it is alive and its current token's gate is
    // open.
    ConnectionAttempt connection = this.currentConnection;
    boolean streaming = false;
    if (connection != null) {
      if (!connection.alive.get()) {
        connection = null;
      }
      if (connection != null) {
        AttemptToken token = (AttemptToken) connection.attempt.get();
        if (token != null && token.gate.get()) {
          streaming = true;
        }
      }
    }
    SourceState phase = next.guestPhase;
    ReadySource ready;
    if (phase instanceof ReadySource) {
      ready = (ReadySource) phase;
    } else {
      ready = null;
    }
    // The revision comes from the stored state, not from next, so each call advances it by exactly
    // one; e.g. a stored 12 yields 13 whatever next carries.
    long revision = state.revision + 1L;
    ConnectionAttempt current = this.currentConnection;
    UUID uuid = current != null ? current.uuid : null;
    // The connection's UUID is passed on only in a ready phase on a live connection; otherwise
    // null.
    UUID sessionUuid = current != null && current.alive.get() && phase instanceof ReadySource ? uuid : null;
    LanIdentityContext stats = next.identityContext;
    ConnectionAttempt live;
    // The identity context is passed on only if the connection is live and its seat equals the
    // ready phase's seat.
    if (stats == null || (live = this.currentConnection) == null || !live.alive.get() || ready == null
            || !Equality.equal(stats.seat, ready.seat)) {
      stats = null;
    }
    // The aspect value passed on is next's correctedAspect only while streaming in a ready phase;
    // otherwise null.
    Double latency = next.correctedAspect;
    return state = LanGuestRuntimeState.copy(next, false, null, null, null, false, null, null, 0L, stats, sessionUuid,
            streaming && phase instanceof ReadySource ? latency : null, null, null, null, null, revision, 30975);
  }
}
