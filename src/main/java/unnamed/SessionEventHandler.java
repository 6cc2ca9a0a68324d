/*
 * Reacts to callbacks for a LAN guest connection, with the mode byte choosing the kind of
 * callback. Mode 0 handles session events for the ConnectionAttempt in scope, mode 1 reports an
 * error for it, and other modes handle results for the SenderSlot in scope. Manager state is read
 * and replaced only while holding the manager's lock, and each path re-checks that its attempt or
 * slot is still current before acting. Media submission, resource closing and the flushing of
 * collected effects happen after that lock is released.
 */
package unnamed;

import java.util.List;

public final class SessionEventHandler implements ValueTransform {
    /**
     * 0 handles session events, 1 handles errors, and any other value handles sender results.
     */
    public final byte mode;
    public final LanConnectionManager store;
    /**
     * Its value is cast to ConnectionAttempt in modes 0 and 1 and to SenderSlot otherwise.
     */
    public final PatternHolder scope;

    public SessionEventHandler(LanConnectionManager store, PatternHolder scope, byte b2) {
        this.mode = b2;
        this.store = store;
        this.scope = scope;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        byte b2 = this.mode;
        switch (b2) {
            case 0: {
                LanConnectionManager lanConnectionManager = this.store;
                PatternHolder scope = this.scope;
                RttEvent rttEvent = (RttEvent) obj;
                // getClass() throws NullPointerException on a null event before any state is
                // touched.
                rttEvent.getClass();
                ConnectionAttempt item = (ConnectionAttempt) scope.value;
                // Events from an attempt that is already deactivated are dropped.
                if (!item.active.get()) {
                    return Unit.INSTANCE;
                }
                if (rttEvent instanceof PacketEvent) {
                    PacketEvent packetEvent = (PacketEvent) rttEvent;
                    AttemptToken roomFlags;
                    Object obj3 = lanConnectionManager.lock;
                    synchronized (obj3) {
                        // A newer connection may have replaced this one since the first check, so
                        // the attempt's currency is tested again under the lock.
                        if (lanConnectionManager.currentConnection != item || !item.active.get()) {
                            return Unit.INSTANCE;
                        }
                        CapabilitySelection roomPayloadBuildOptions = lanConnectionManager.effectiveCapabilities();
                        // Packets of a media type that the effective capabilities disable are
                        // dropped. For example, a VIDEO_FRAME is dropped while videoEnabled is
                        // false.
                        if ((packetEvent.type == PacketType.VIDEO_FRAME && !roomPayloadBuildOptions.videoEnabled)
                                || (packetEvent.type == PacketType.AUDIO_CHUNK && !roomPayloadBuildOptions.audioEnabled)) {
                            return Unit.INSTANCE;
                        }
                        roomFlags = (AttemptToken) item.attempt.get();
                    }
                    // The packet is handed to the sink outside the lock
                    if (roomFlags != null && roomFlags.active.get() && item.active.get()) {
                        // Token and attempt are checked again because either may have been
                        // deactivated once the lock was released. A submit failure is reported as
                        // a connection failure together with this token.
                        try {
                            MediaInfo displaySurface = roomFlags.media;
                            if (displaySurface != null) {
                                displaySurface.submit(packetEvent.type, packetEvent.data);
                            }
                        } catch (Throwable th) {
                            lanConnectionManager.onConnectFailed(item, th, roomFlags);
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (rttEvent instanceof RefreshEvent) {
                    // A refresh is handed to withLiveSession with a retry transform and returns
                    // without a state update here.
                    lanConnectionManager.withLiveSession(item, new RetryTransform(lanConnectionManager, (byte) 2));
                    return Unit.INSTANCE;
                }
                if (rttEvent instanceof ResetEvent) {
                    // A reset first restarts the media surface. It then falls through to the
                    // locked update below, where the ResetEvent branch bumps streamRevision.
                    try {
                        AttemptToken roomFlags2 = (AttemptToken) item.attempt.get();
                        if (roomFlags2 != null) {
                            MediaInfo displaySurface2 = roomFlags2.media;
                            if (displaySurface2 != null) {
                                LanGuestVideoMetadata metadata;
                                // Surface fields change under the surface's own lock. notifyAll
                                // wakes threads waiting on that lock so they see the new epoch and
                                // flags.
                                synchronized (displaySurface2.lock) {
                                    if (!displaySurface2.closed) {
                                        long j2 = displaySurface2.streamEpoch;
                                        // The epoch never wraps: at Long.MAX_VALUE the surface
                                        // reset is skipped and only an error is logged.
                                        if (j2 < Long.MAX_VALUE) {
                                            displaySurface2.streamEpoch = j2 + 1L;
                                            displaySurface2.resetRequested = true;
                                            displaySurface2.recoveryPoint = null;
                                            displaySurface2.awaitingRecovery = false;
                                            displaySurface2.clearBuffers();
                                            displaySurface2.attach(null);
                                            displaySurface2.prepare();
                                            displaySurface2.flushRequested = true;
                                            displaySurface2.lock.notifyAll();
                                        } else {
                                            Logger.error("\u5ba2\u673a\u5a92\u4f53epoch\u8017\u5c3d\uff0c\u4e0d\u80fd\u56de\u7ed5");
                                        }
                                    }
                                    // Stats are read under the surface lock, but the listener is
                                    // called after the lock is released.
                                    metadata = displaySurface2.stats;
                                }
                                displaySurface2.statsListener.invoke(metadata);
                            }
                        }
                    } catch (Throwable th2) {
                        // A failure during the reset ends handling of this event without any state
                        // update.
                        lanConnectionManager.onConnectFailed(item, th2, null);
                        return Unit.INSTANCE;
                    }
                }
                // Collects follow-up effects while the lock is held; flushPending runs them
                // afterwards.
                Effects selectionTrackerFromPending = new Effects((byte) 2);
                DetachedState detachedState = null;
                LanGuestRuntimeState newState;
                Object obj4 = lanConnectionManager.lock;
                synchronized (obj4) {
                    if (lanConnectionManager.currentConnection != item || !item.active.get()) {
                        return Unit.INSTANCE;
                    }
                    if (rttEvent instanceof StateChangeEvent) {
                        ReconnectPlan senderState = (ReconnectPlan) item.request.generatedId;
                        SourceState sourceState = ((StateChangeEvent) rttEvent).source;
                        if (sourceState instanceof TerminalState) {
                            // retryOrFallback returns a new state when it can recover; null means
                            // this attempt is over.
                            newState = lanConnectionManager.retryOrFallback(senderState, (DisconnectReason) ((TerminalState) sourceState).reason, selectionTrackerFromPending);
                            if (newState == null) {
                                // The attempt and its token are deactivated. The session and media
                                // are captured in a DetachedState so they can be closed after the
                                // lock is released.
                                item.active.set(false);
                                AttemptToken roomFlags4 = (AttemptToken) item.attempt.getAndSet(null);
                                if (roomFlags4 != null) {
                                    roomFlags4.active.set(false);
                                }
                                detachedState = new DetachedState(item.session, roomFlags4 != null ? roomFlags4.media : null);
                                // The shared reconnect plan is dropped only if it is still the
                                // plan this attempt was created from.
                                if (lanConnectionManager.reconnectState == senderState) {
                                    lanConnectionManager.detachReconnect(selectionTrackerFromPending);
                                }
                            }
                        } else {
                            // Reaching ready on the current plan pins the plan and clears its
                            // attempt count and excluded set, so later failures start fresh.
                            if ((sourceState instanceof ReadySource) && lanConnectionManager.reconnectState == senderState) {
                                senderState.pinned = true;
                                senderState.attempts = 0;
                                senderState.excluded.clear();
                            }
                            newState = null;
                        }
                        if (newState == null) {
                            boolean videoWasEnabled = lanConnectionManager.effectiveCapabilities().videoEnabled;
                            LanGuestRuntimeState state = lanConnectionManager.state;
                            // The reconnect phase is kept only while the source reports connecting
                            // or backoff; any other phase clears it.
                            ReconnectState retryingPhase = !(sourceState instanceof ConnectingPhase) && !(sourceState instanceof BackoffPhase) ? null : state.reconnect;
                            // A ready source replaces retainedJoin; other phases keep the previous
                            // value.
                            ReadySource readySource = sourceState instanceof ReadySource ? (ReadySource) sourceState : null;
                            newState = lanConnectionManager.updateState(LanGuestRuntimeState.copy(state, false, null, null, null, false, sourceState, null, 0L,
                                    null, null, null, null, null, retryingPhase, readySource == null ? state.retainedJoin : readySource,
                                    0L, 40927));
                            // Video output is paused only when this update switched video from
                            // enabled to disabled.
                            if (videoWasEnabled && !lanConnectionManager.effectiveCapabilities().videoEnabled) {
                                AttemptToken roomFlags5 = (AttemptToken) item.attempt.get();
                                if (roomFlags5 != null) {
                                    MediaInfo displaySurface3 = roomFlags5.media;
                                    if (displaySurface3 != null) {
                                        displaySurface3.pauseOutput();
                                    }
                                }
                            }
                        }
                    } else if (rttEvent instanceof RttChangedEvent) {
                        // Records the new round-trip time in milliseconds.
                        newState = lanConnectionManager.updateState(LanGuestRuntimeState.copy(lanConnectionManager.state, false, null, null, null, false, null,
                                ((RttChangedEvent) rttEvent).milliseconds, 0L, null, null, null, null, null, null,
                                null, 0L, 65471));
                    } else if (rttEvent instanceof IdentityChangeEvent) {
                        SourceState sourceState2 = lanConnectionManager.state.guestPhase;
                        ReadySource readySource2 = sourceState2 instanceof ReadySource ? (ReadySource) sourceState2 : null;
                        LanIdentityContext lanIdentityContext = ((IdentityChangeEvent) rttEvent).identity;
                        // A null identity is always applied. A non-null identity is applied only
                        // in the ready phase, when its seat and system match that ready source;
                        // otherwise the event is ignored.
                        if (lanIdentityContext != null && (readySource2 == null || !Equality.isEqualTo(lanIdentityContext.seat, readySource2.seat)
                                || !Equality.isEqualTo(lanIdentityContext.system, readySource2.systemInfo.system))) {
                            return Unit.INSTANCE;
                        }
                        newState = lanConnectionManager.updateState(LanGuestRuntimeState.copy(lanConnectionManager.state, false, null, null, null, false, null, null,
                                0L, lanIdentityContext, null, null, null, null, null, null, 0L, 65279));
                    } else if (rttEvent instanceof ResetEvent) {
                        LanGuestRuntimeState lanGuestRuntimeState6 = lanConnectionManager.state;
                        // Each reset raises streamRevision by one, so 7 becomes 8.
                        newState = lanConnectionManager.updateState(LanGuestRuntimeState.copy(lanGuestRuntimeState6, false, null, null, null, false, null, null,
                                lanGuestRuntimeState6.streamRevision + 1L, null, null, null, null, null, null, null, 0L,
                                62335));
                    } else {
                        return Unit.INSTANCE;
                    }
                }
                // Resources are closed outside the lock, and only when a terminal state ended the
                // attempt.
                if (detachedState != null) {
                    lanConnectionManager.closeResources(detachedState);
                }
                // Runs the collected effects together with the state produced above.
                lanConnectionManager.flushPending(selectionTrackerFromPending, newState);
                return Unit.INSTANCE;
            }
            case 1: {
                LanConnectionManager lanConnectionManager2 = this.store;
                PatternHolder scope2 = this.scope;
                Throwable th3 = (Throwable) obj;
                // Same null check as in mode 0. The error is then reported for the attempt in
                // scope without a token.
                th3.getClass();
                lanConnectionManager2.onConnectFailed((ConnectionAttempt) scope2.value, th3, null);
                return Unit.INSTANCE;
            }
            default: {
                // Handles network and failure results for the sender slot in scope.
                LanConnectionManager lanConnectionManager3 = this.store;
                PatternHolder scope3 = this.scope;
                OperationResult operationResult = (OperationResult) obj;
                operationResult.getClass();
                SenderSlot senderLink = (SenderSlot) scope3.value;
                lanConnectionManager3.getClass();
                Effects selectionTrackerFromPending2 = new Effects((byte) 2);
                DetachedState detachedState = null;
                LanGuestRuntimeState newState;
                Object obj5 = lanConnectionManager3.lock;
                synchronized (obj5) {
                    // Results from a sender that is no longer active, or that arrive after the
                    // manager closed, are ignored.
                    if (lanConnectionManager3.activeSender != senderLink || lanConnectionManager3.closed) {
                        return Unit.INSTANCE;
                    }
                    if (operationResult instanceof NetworkUpdate) {
                        NetworkUpdate networkUpdate = (NetworkUpdate) operationResult;
                        // Used as a flag: it stays 1 when a pending request or current connection
                        // exists at a network change, and is 0 otherwise.
                        int i2 = 1;
                        boolean retryScheduled = false;
                        ReconnectPlan senderState2 = lanConnectionManager3.reconnectState;
                        LanGuestRuntimeState lanGuestRuntimeState7 = lanConnectionManager3.state;
                        // An update that names the same network only refreshes the room list and
                        // keeps any session.
                        if (lanGuestRuntimeState7.network != networkUpdate.network) {
                            if (lanConnectionManager3.pendingRequest == null && lanConnectionManager3.currentConnection == null) {
                                i2 = 0;
                            }
                            // With a session in progress and a pinned plan, the new network and
                            // rooms are recorded and a retry is scheduled instead of
                            // disconnecting.
                            if (i2 != 0 && senderState2 != null && senderState2.pinned) {
                                lanConnectionManager3.updateState(LanGuestRuntimeState.copy(lanGuestRuntimeState7, false, networkUpdate.network,
                                        CollectionUtils.toSafeList(networkUpdate.rooms), null, false, null, null, 0L, null, null, null, null,
                                        null, null, null, 0L, 65529));
                                newState = lanConnectionManager3.scheduleRetry(senderState2, selectionTrackerFromPending2);
                                retryScheduled = true;
                            } else {
                                // Otherwise the connection is detached and the pending request
                                // cleared. The reconnect plan is dropped only if a session
                                // existed.
                                detachedState = lanConnectionManager3.detachConnection();
                                lanConnectionManager3.pendingRequest = null;
                                if (i2 != 0) {
                                    lanConnectionManager3.detachReconnect(selectionTrackerFromPending2);
                                }
                                newState = null;
                            }
                        } else {
                            i2 = 0;
                            newState = null;
                        }
                        if (!retryScheduled) {
                            LanGuestRuntimeState lanGuestRuntimeState8 = lanConnectionManager3.state;
                            NetworkInfo network = networkUpdate.network;
                            List listSafeList = CollectionUtils.toSafeList(networkUpdate.rooms);
                            // isResolving and selectedRoom survive only when nothing was detached.
                            boolean z3 = detachedState == null ? lanConnectionManager3.state.isResolving : false;
                            // A dropped session shows as a DISCONNECTED terminal phase with no
                            // reconnect phase. Without a session, the current phase and reconnect
                            // phase are kept.
                            SourceState sourceStateDisconnected = i2 != 0 ? new TerminalState(GuestPhases.DISCONNECTED) : lanConnectionManager3.state.guestPhase;
                            ReconnectState retryingPhase3 = i2 != 0 ? null : lanConnectionManager3.state.reconnect;
                            newState = lanConnectionManager3.updateState(LanGuestRuntimeState.copy(lanGuestRuntimeState8, false, network, listSafeList,
                                    detachedState == null ? lanConnectionManager3.state.selectedRoom : null, z3, sourceStateDisconnected, null, 0L, null,
                                    null, null, null, null, retryingPhase3, null, 0L, 57281));
                        }
                    } else {
                        // Only NetworkUpdate and Failure2 are handled; any other result throws
                        // ProtocolException.
                        if (!(operationResult instanceof Failure2)) {
                            throw new ProtocolException();
                        }
                        LanGuestRuntimeState lanGuestRuntimeState9 = lanConnectionManager3.state;
                        String str2 = lanGuestRuntimeState9.error;
                        // The first error is kept. A new one is stored as "operation: detail", for
                        // example "join: timeout", only while no error is recorded yet.
                        newState = lanConnectionManager3.updateState(LanGuestRuntimeState.copy(lanGuestRuntimeState9, false, null, null, null, false, null, null, 0L, null, null, null,
                                null, str2 == null ? ((Failure2) operationResult).operation + ": " + ((Failure2) operationResult).detail : str2, null, null, 0L,
                                61439));
                    }
                }
                if (detachedState != null) {
                    lanConnectionManager3.closeResources(detachedState);
                }
                lanConnectionManager3.flushPending(selectionTrackerFromPending2, newState);
                return Unit.INSTANCE;
            }
        }
    }
}
