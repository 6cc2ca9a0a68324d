/*
 * Tracks the touch pointers of one session over a projected control layout and turns presses,
 * moves and releases into action state. beginPointer hit-tests the zones from topmost down, stores
 * a PointerRecord in activePointers and may register a contact in contactTable and a direction
 * record in directionPad. movePointer updates position, release flags and direction cells;
 * endPointer and cancelPointer remove those entries, and endPointer may toggle a lock or pass a
 * sequence to trackerState. snapshot merges all four tables into a TouchActionOutput. Timestamps
 * must be non-negative and non-decreasing, and a clock or sub-table failure makes shutdown close
 * every table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

/**
 * Not synchronized apart from checkOwnerThread, so all calls are expected on the one owner thread
 * that checkOwnerThread binds on first use.
 */
public final class PointerSession {
    public final UUID sessionId;
    public final InputMode mode;
    public final Layout2 layout;
    public final Rect2 boardArea;
    /**
     * Identity token stored in every SessionRecord this session creates, so findPointer can reject
     * a record that belongs to another session.
     */
    public final Object lock;
    /**
     * Pointer definitions of the copied layout keyed by their id; zone hits are turned into
     * definitions through this map.
     */
    public final LinkedHashMap pointersById;
    /**
     * Controls that can be hit, built from the layout and touch targets; findZoneAt scans them
     * from last to first.
     */
    public final ZoneList zones;
    /**
     * Bounds inside which a slide ring's centre is clamped in beginPointer.
     */
    public final Rect2 safeArea;
    public final ReservationManager trackerState;
    public final SyncSession contactTable;
    public final DirectionPadState directionPad;
    /**
     * Live pointers keyed by the platform pointer id; beginPointer refuses a duplicate id and
     * refuses new pointers once 64 are held.
     */
    public final LinkedHashMap activePointers;
    /**
     * Set by shutdown and not cleared anywhere in this class, so a closed session rejects every
     * later press.
     */
    public boolean closed;
    /**
     * Last accepted timestamp, null until the first call to advanceClock succeeds.
     */
    public Long lastTime;
    /**
     * Bound by the first checkOwnerThread call; every later call from another thread throws.
     */
    public Thread ownerThread;
    /**
     * Why the session stopped; while it is set, beginPointer answers CLOCK_FAILED instead of
     * CLOSED.
     */
    public ClockIssue stopReason;
    /**
     * Long-press candidate started when a single pointer lands on the board area outside every
     * control; cleared by a second finger, by moving too far, or when that pointer ends.
     */
    public PendingLongPress pendingLongPress;

    /**
     * Builds the id index in layout order with at least 16 buckets; if two definitions share an
     * id, the later one replaces the value but keeps the first one's position in iteration order.
     */
    public PointerSession(UUID uuid, Layout2 layout2, TouchLayoutReference targets, InputMode mode, Rect2 boardArea) {
        this.sessionId = uuid;
        this.mode = mode;
        this.boardArea = boardArea;
        this.lock = new Object();
        this.layout = layout2.copy();
        Iterable pointers = this.layout.pointers;
        int capacity = Collections2.mapCapacity(CollectionUtils2.sizeOf(pointers));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object pointerDef : pointers) {
            linkedHashMap.put(((PointerDef) pointerDef).id, pointerDef);
        }
        this.pointersById = linkedHashMap;
        this.zones = Flags.buildZones(this.layout, targets);
        this.safeArea = targets.allowedBounds;
        this.trackerState = new ReservationManager(this.sessionId, this.layout.limits);
        this.contactTable = new SyncSession(this.sessionId);
        this.directionPad = new DirectionPadState(this.sessionId);
        this.activePointers = new LinkedHashMap<>();
    }

    /**
     * Sorts the buttons an endpoint drives into the plain set or the turbo set; endpoint kinds not
     * tested here add nothing. Example: a simultaneous group with entry A marked turbo and entry B
     * unmarked adds A to turbo and B to actions. Both sets drop duplicates.
     */
    public static void collectTargets(EndpointShape endpointShape, LinkedHashSet actions, LinkedHashSet turbo) {
        if (endpointShape instanceof NormalButtonState) {
            actions.add(((NormalButtonState) endpointShape).button);
            return;
        }
        if (endpointShape instanceof TurboTarget) {
            turbo.add(((TurboTarget) endpointShape).button);
            return;
        }
        if (endpointShape instanceof ChordTarget) {
            ListUtils.addAll(((ChordTarget) endpointShape).buttons, actions);
            return;
        }
        if (endpointShape instanceof SimultaneousGroup) {
            for (ZoneEntry zoneEntry : (List<ZoneEntry>) ((SimultaneousGroup) endpointShape).items) {
                boolean isTurbo = zoneEntry.turbo;
                ZoneKey key = zoneEntry.key;
                if (isTurbo) {
                    turbo.add(key);
                    continue;
                }
                actions.add(key);
            }
        }
    }

    /**
     * Finishes one pointer. It returns (false, null) when the record is unknown or the clock check
     * fails, and (true, null) when the pointer had no control or was inactive. Otherwise it
     * settles the contact lock, may start an action, and reports false if the session closed along
     * the way.
     */
    public static ReleaseResult endPointer(PointerSession session, SessionRecord record, TouchCenter position, long time) {
        ReservationManager trackerState = session.trackerState;
        session.checkOwnerThread();
        PointerRecord pointerRecord = session.findPointer(record);
        if (pointerRecord == null) {
            return new ReleaseResult(false, null);
        }
        // A rejected timestamp has already closed the session through advanceClock, so nothing
        // else is torn down here.
        if (!session.advanceClock(time)) {
            return new ReleaseResult(false, null);
        }
        PendingLongPress pendingLongPress = session.pendingLongPress;
        if ((pendingLongPress != null ? pendingLongPress.record : null) == record) {
            session.pendingLongPress = null;
        }
        // The pointer leaves the live map before the contact work, so a later snapshot no longer
        // counts it.
        session.activePointers.remove(Long.valueOf(record.timestamp));
        DirectionKey directionKey = pointerRecord.direction;
        // The direction record is removed only when findRecord still finds it for this key.
        if (directionKey != null) {
            DirectionPadState directionPadState = session.directionPad;
            directionPadState.claimOwner();
            if (directionPadState.findRecord(directionKey) != null) {
                directionPadState.contacts.remove(directionKey.contactId);
            }
        }
        PointerDef pointerDef = pointerRecord.def;
        if (pointerDef == null) {
            return new ReleaseResult(true, null);
        }
        UUID pointerId = pointerDef.id;
        EndpointShape endpoint = pointerDef.endpoint;
        // Inactive pointers were linked to a control whose input was not allowed; they never got a
        // contact and trigger nothing on release.
        if (!pointerRecord.active) {
            return new ReleaseResult(true, null);
        }
        // The release point is hit-tested again, so the lock is held only when the finger lifts
        // over the control it pressed.
        TouchProjectedControl findZoneAt = session.findZoneAt(position);
        ContactId contactId = pointerRecord.contact;
        LockResult lockResult;
        if (contactId != null) {
            SyncSession syncSession = session.contactTable;
            boolean same = Equality.same(findZoneAt != null ? findZoneAt.id : null, pointerId);
            boolean released = pointerRecord.released;
            LinkedHashSet lockedPointers = (LinkedHashSet) syncSession.pending;
            UUID contactPointerId = contactId.pointerId;
            syncSession.claimOwner();
            ActiveContact activeContact = syncSession.findEntry(contactId);
            // The contact is removed from the cache only when it still exists and the contact
            // table accepts the timestamp; if not, lockResult stays null and no action runs.
            if (activeContact != null && syncSession.checkTime(time)) {
                ((LinkedHashMap) syncSession.cache).remove(contactId.contactId);
                // A pointer that was marked released during a move, or a contact stopped by
                // leaving its control, cannot hold or toggle the lock.
                boolean eligible = !released && !activeContact.stopped;
                boolean lockHeld = eligible && same;
                boolean lockToggled;
                if (eligible) {
                    // The contact's slide mode picks the toggle rule by ordinal: 0 never toggles,
                    // 1 toggles whenever the lock is held, and 2 uses the slide geometry below.
                    int ordinal = activeContact.mode.ordinal();
                    if (ordinal == 0) {
                        lockToggled = false;
                    } else if (ordinal == 1) {
                        lockToggled = lockHeld;
                    } else if (ordinal == 2) {
                        RingGeometry ringGeometry = activeContact.zone;
                        if (activeContact.armed && ringGeometry != null) {
                            TouchCenter origin = activeContact.origin;
                            double x = position.x;
                            double y = position.y;
                            // Example: origin (0,0), release at (6,8) gives travel 10, which
                            // passes the 10.0 minimum; with ring centre (100,0) and radius 40,
                            // reach is about 94.3, which passes the 34.0 limit, so the lock
                            // toggles. A NaN or infinite distance fails the finiteness test.
                            double travel = Math.hypot(x - origin.x, y - origin.y);
                            TouchCenter center = ringGeometry.center;
                            double reach = Math.hypot(x - center.x, y - center.y);
                            // Slide lock: the finger must travel far enough and end near the ring
                            lockToggled = Math.abs(travel) <= Double.MAX_VALUE && Math.abs(reach) <= Double.MAX_VALUE
                                    && travel >= 10.0 && reach >= ringGeometry.radius * 0.85;
                        } else {
                            lockToggled = false;
                        }
                    } else {
                        Branches.unreachable();
                        return null;
                    }
                } else {
                    lockToggled = false;
                }
                // Toggling adds the control's pointer id to the locked set, or removes it if it
                // was already there, so a second toggle unlocks.
                if (lockToggled && !lockedPointers.add(contactPointerId)) {
                    lockedPointers.remove(contactPointerId);
                }
                lockResult = new LockResult(lockHeld, lockToggled);
            } else {
                lockResult = null;
            }
        } else {
            lockResult = null;
        }
        TouchActionInvocation touchActionInvocation;
        // Only a held lock on an allowed endpoint starts an action: sequences are reserved in
        // trackerState with no extra buttons, finite combos with their own buttons, and
        // pill-shaped endpoints produce an invocation for the caller.
        if (lockResult != null && lockResult.lockHeld && session.isInputAllowed(endpoint)) {
            if (endpoint instanceof SequenceTarget) {
                trackerState.tryAcquire(pointerDef.id, ((SequenceTarget) endpoint).sequence, GestureEnd.EMPTY, time);
                touchActionInvocation = null;
            } else if (endpoint instanceof FiniteComboTarget) {
                UUID uuid = pointerDef.id;
                FiniteComboTarget finiteComboTarget = (FiniteComboTarget) endpoint;
                trackerState.tryAcquire(uuid, finiteComboTarget.sequence, CollectionUtils.toSet(finiteComboTarget.buttons), time);
                touchActionInvocation = null;
            } else if (endpoint.isPillShaped()) {
                touchActionInvocation = new TouchActionInvocation(session.sessionId, pointerId, endpoint);
            } else {
                touchActionInvocation = null;
            }
        } else {
            touchActionInvocation = null;
        }
        // Picks up any failure the sub-tables recorded during this release; if that closed the
        // session, the invocation is dropped and the result reports false.
        session.updateStopReason();
        boolean closed = session.closed;
        return new ReleaseResult(!closed, closed ? null : touchActionInvocation);
    }

    /**
     * Uses the tracker's failure first and the contact table's reason second; with neither it does
     * nothing. An existing stopReason is kept, and the session always shuts down once a reason is
     * found.
     */
    public final void updateStopReason() {
        ReservationManager inputTracker = this.trackerState;
        inputTracker.checkOwnerThread();
        ClockIssue reason = inputTracker.failure;
        if (reason == null) {
            SyncSession syncSession = this.contactTable;
            syncSession.claimOwner();
            reason = (ClockIssue) syncSession.reason;
            if (reason == null) {
                return;
            }
        }
        if (this.stopReason == null) {
            this.stopReason = reason;
        }
        shutdown();
    }

    /**
     * Starts a pointer. It returns Rejected for closed, duplicate, full or clock failures, Started
     * when no control is hit, and Linked when one is. It returns null when the zone geometry or
     * the sub-table state is inconsistent. The checks run in that order, so a duplicate id is
     * reported even when the clock would also fail.
     */
    public final Outcome beginPointer(long pointerId, TouchCenter position, long time, boolean ignoreZones) {
        SyncSession contacts = this.contactTable;
        LinkedHashMap contacts2 = (LinkedHashMap) contacts.cache;
        LinkedHashSet activeGestureContacts = (LinkedHashSet) contacts.pending;
        checkOwnerThread();
        PressReason clockFailed = PressReason.CLOCK_FAILED;
        if (this.closed) {
            return new Rejected(this.stopReason == null ? PressReason.CLOSED : clockFailed);
        }
        Long key = pointerId;
        LinkedHashMap pointers = this.activePointers;
        if (pointers.containsKey(key)) {
            return new Rejected(PressReason.DUPLICATE_POINTER);
        }
        PressReason capacity = PressReason.CAPACITY;
        if (pointers.size() >= 64) {
            return new Rejected(capacity);
        }
        if (!advanceClock(time)) {
            return new Rejected(clockFailed);
        }
        // A second finger cancels any pending long press.
        if (!pointers.isEmpty()) {
            this.pendingLongPress = null;
        }
        TouchProjectedControl zone = ignoreZones ? null : findZoneAt(position);
        // A zone counts only if its id maps to a pointer definition; otherwise the press is
        // treated as landing on no control.
        PointerDef def = zone != null ? (PointerDef) Collections2.getOrNull(zone.id, this.pointersById) : null;
        UUID uuid = def != null ? def.id : null;
        UUID contactId = UUID.randomUUID();
        SessionRecord sessionRecord = new SessionRecord(this.lock, pointerId, uuid, contactId);
        ClockIssue overflow = ClockIssue.DEADLINE_OVERFLOW;
        // Pointers on no control get an inactive record and can only start a long press, and only
        // when they are the sole pointer and inside the board area.
        if (def == null) {
            pointers.put(pointerId, new PointerRecord(sessionRecord, null, null, null, false, false, position));
            if (!ignoreZones && pointers.size() == 1) {
                Rect2 rect2 = this.boardArea;
                if (rect2 != null && TextFieldUtilsKt.containsPoint(rect2, position)) {
                    // The deadline is time + 600; the guard stops it overflowing a long. Example:
                    // time 1000 gives deadline 1600, while a time within 600 of Long.MAX_VALUE
                    // shuts the session down with DEADLINE_OVERFLOW.
                    if (time > Long.MAX_VALUE - 600) {
                        this.stopReason = overflow;
                        shutdown();
                        return new Rejected(clockFailed);
                    }
                    this.pendingLongPress = new PendingLongPress(sessionRecord, position, 600L + time);
                }
            }
            return new Started(sessionRecord);
        }
        SlideMode slideMode = def.slideMode;
        EndpointShape endpoint = def.endpoint;
        UUID controlId = def.id;
        // A control whose input is not allowed still gets a Linked record, but with active false,
        // so move, release and snapshot ignore it.
        if (!isInputAllowed(endpoint)) {
            pointers.put(pointerId, new PointerRecord(sessionRecord, def, null, null, false, false, position));
            return new Linked(sessionRecord, controlId);
        }
        SlideMode slide = SlideMode.SLIDE;
        RingGeometry ringGeometry;
        // A slide ring is built only for slide controls; the zone's left/top/right/bottom must all
        // be finite and strictly ordered, or the method logs and returns null.
        if (slideMode == slide) {
            TouchCenter center = zone.center;
            double height = zone.sizeDp;
            double left = center.x - zone.width() / 2.0;
            double halfHeight = height / 2.0;
            double top = zone.center.y - halfHeight;
            double width = zone.width();
            double right;
            double bottom;
            if (!(Math.abs(left) <= Double.MAX_VALUE) || !(Math.abs(top) <= Double.MAX_VALUE)
                    || !(Math.abs(width) <= Double.MAX_VALUE) || !(Math.abs(height) <= Double.MAX_VALUE)
                    || !(width > 0.0) || !(height > 0.0)
                    || !(Math.abs(right = left + width) <= Double.MAX_VALUE)
                    || !(Math.abs(bottom = top + height) <= Double.MAX_VALUE)
                    || !(right > left) || !(bottom > top)) {
                Logger.warn("safe区必须为有限且边界可区分的正矩形");
                return null;
            }
            Rect2 bounds = this.safeArea;
            double boundsWidth = bounds.width;
            double boundsHeight = bounds.height;
            // The ring radius is 85% of the zone width, capped so the ring plus a 2-unit margin
            // fits the safe area. Example: width 80 in a 400x300 area gives min(68, 198, 148) =
            // 68, and the centre x is clamped into [left+70, left+330].
            double min = Math.min(width * 0.85, Math.min((boundsWidth - 4.0) / 2.0, (boundsHeight - 4.0) / 2.0));
            if (Math.abs(min) <= Double.MAX_VALUE && !(min <= 0.0)) {
                double boundsLeft = bounds.left;
                double minX = boundsLeft + min + 2.0;
                double maxX = boundsLeft + boundsWidth - min - 2.0;
                double boundsTop = bounds.top;
                double minY = boundsTop + min + 2.0;
                double maxY = boundsTop + boundsHeight - min - 2.0;
                // An empty clamp range, a non-positive radius or a non-finite centre leaves no
                // ring, but the press itself continues.
                if (!(minX > maxX) && !(minY > maxY)) {
                    // Keep the slide ring fully inside the safe area
                    double clamp = MathUtils.clamp(width / 2.0 + left, minX, maxX);
                    double clamp2 = MathUtils.clamp(halfHeight + top, minY, maxY);
                    if (Math.abs(clamp) <= Double.MAX_VALUE && Math.abs(clamp2) <= Double.MAX_VALUE) {
                        ringGeometry = new RingGeometry(new TouchCenter(clamp, clamp2), min);
                    } else {
                        ringGeometry = null;
                    }
                } else {
                    ringGeometry = null;
                }
            } else {
                ringGeometry = null;
            }
        } else {
            ringGeometry = null;
        }
        boolean isNormal = endpoint instanceof NormalButtonState;
        // Classifies the endpoint once; the contact table uses this kind to decide which modes are
        // allowed and when leaving the control stops the contact.
        GestureKind kind = isNormal ? GestureKind.NORMAL : endpoint instanceof TurboTarget ? GestureKind.TURBO : endpoint instanceof ChordTarget ? GestureKind.CHORD : endpoint instanceof SimultaneousGroup ? GestureKind.SIMULTANEOUS : endpoint instanceof SequenceTarget ? GestureKind.SEQUENCE : endpoint instanceof FiniteComboTarget ? GestureKind.FINITE_COMBO : (endpoint.equals(Dpad8Target.INSTANCE) || endpoint.equals(Dpad4Target.INSTANCE) || endpoint.equals(JoystickTarget.INSTANCE)) ? GestureKind.DIRECTION : GestureKind.FUNCTION;
        contacts.claimOwner();
        ContactReason busy = ContactReason.CONTROL_BUSY;
        ContactReason contactClockFailed = ContactReason.CLOCK_FAILED;
        ContactReason contactCapacity = ContactReason.CAPACITY;
        SlideMode none = SlideMode.NONE;
        Object beganEvent;
        // Contact admission, checked in order: invalidated table, a slide mode on a kind other
        // than normal, turbo, chord or simultaneous, duplicate contact id, a slide control that
        // already has a contact, 256 live contacts, the locked-set limit, and the clock.
        if (contacts.invalidated) {
            beganEvent = new ContactFailure(ContactReason.CLOSED);
        } else if (slideMode != none && kind != GestureKind.NORMAL && kind != GestureKind.TURBO && kind != GestureKind.CHORD && kind != GestureKind.SIMULTANEOUS) {
            beganEvent = new ContactFailure(ContactReason.UNSUPPORTED_MODE);
        } else if (contacts2.containsKey(contactId)) {
            beganEvent = new ContactFailure(ContactReason.DUPLICATE_CONTACT);
        } else {
            boolean controlBusy = false;
            if (slideMode != none) {
                for (Object value : contacts2.values()) {
                    if (Equality.same(((ActiveContact) value).contact.pointerId, controlId)) {
                        controlBusy = true;
                        break;
                    }
                }
            }
            if (controlBusy) {
                beganEvent = new ContactFailure(busy);
            } else if (contacts2.size() >= 256) {
                beganEvent = new ContactFailure(contactCapacity);
            } else {
                boolean overCapacity = false;
                if (slideMode != none) {
                    ArrayList destination = new ArrayList<>();
                    for (Object value : contacts2.values()) {
                        if (((ActiveContact) value).mode != none) {
                            destination.add(value);
                        }
                    }
                    ArrayList destination2 = new ArrayList<>(CollectionUtils2.sizeOf(destination));
                    for (Object value : destination) {
                        destination2.add(((ActiveContact) value).contact.pointerId);
                    }
                    // The locked pointer ids, minus those still owning a live sliding contact, may
                    // not exceed 256 unless this control is already among them.
                    Set set = MathUtils.difference(activeGestureContacts, destination2);
                    overCapacity = !set.contains(controlId) && set.size() >= 256;
                }
                if (overCapacity) {
                    beganEvent = new ContactFailure(contactCapacity);
                } else if (!contacts.checkTime(time)) {
                    beganEvent = new ContactFailure(contactClockFailed);
                } else if (slideMode == slide && time > 9223372036854775357L) {
                    if ((ClockIssue) contacts.reason == null) {
                        contacts.reason = overflow;
                    }
                    contacts.claimOwner();
                    contacts.invalidated = true;
                    contacts2.clear();
                    activeGestureContacts.clear();
                    beganEvent = new ContactFailure(contactClockFailed);
                } else {
                    UUID ownerSessionId = (UUID) contacts.executor;
                    ContactId contactId2 = new ContactId(ownerSessionId, controlId, contactId);
                    contacts2.put(contactId, new ActiveContact(contactId2, kind, slideMode, position, time, ringGeometry));
                    beganEvent = new BeganEvent(contactId2);
                }
            }
        }
        // Only clock, capacity and busy failures are expected here; any other reason is logged and
        // null returned. Failures also call updateStopReason, which can close the session.
        if (!(beganEvent instanceof BeganEvent)) {
            updateStopReason();
            ContactReason reason = ((ContactFailure) beganEvent).reason;
            if (reason != contactClockFailed && reason != contactCapacity && reason != busy) {
                Logger.warnState(reason, "锁子状态与冻结模型不一致：");
                return null;
            }
            int ordinal = reason.ordinal();
            // Maps the contact reason by ordinal: 3 becomes CONTROL_BUSY, 5 becomes CLOCK_FAILED,
            // and any other value becomes CAPACITY.
            PressReason pressReason = ordinal != 3 ? ordinal != 5 ? capacity : clockFailed : PressReason.CONTROL_BUSY;
            return new Rejected(pressReason);
        }
        DirectionStyle split = DirectionStyle.SPLIT;
        // Direction pads and the joystick use their own styles; a plain directional button without
        // slide uses SPLIT, and every other endpoint gets no direction record.
        DirectionStyle authoritativeDirectionStyle = endpoint.equals(Dpad8Target.INSTANCE) ? DirectionStyle.DPAD8 : endpoint.equals(Dpad4Target.INSTANCE) ? DirectionStyle.DPAD4 : endpoint.equals(JoystickTarget.INSTANCE) ? DirectionStyle.JOYSTICK8 : (isNormal && ((NormalButtonState) endpoint).button.isDirectional() && slideMode == none) ? split : null;
        Object directionOutcome;
        if (authoritativeDirectionStyle == null) {
            directionOutcome = null;
        } else {
            TouchCenter center = zone.center;
            double radius2 = zone.width();
            // The direction origin is the zone centre, with the zone width as its radius.
            DirectionOrigin directionOrigin = new DirectionOrigin(center, radius2);
            NormalButtonState normalButtonState = isNormal ? (NormalButtonState) endpoint : null;
            ZoneKey zoneKey = normalButtonState != null ? normalButtonState.button : null;
            DirectionPadState directionPadState = this.directionPad;
            LinkedHashMap directionPadContacts = directionPadState.contacts;
            directionPadState.claimOwner();
            if (directionPadState.closed) {
                directionOutcome = new RejectedReason(DirectionRejectReason.CLOSED);
            } else {
                UUID recordContactId = sessionRecord.parentId;
                if (directionPadContacts.containsKey(recordContactId)) {
                    directionOutcome = new RejectedReason(DirectionRejectReason.DUPLICATE_CONTACT);
                } else if (directionPadContacts.size() >= 256) {
                    directionOutcome = new RejectedReason(DirectionRejectReason.CAPACITY);
                } else if (authoritativeDirectionStyle == split && !CollectionUtils.contains((Iterable) DirectionPadState.validDirections, zoneKey)) {
                    directionOutcome = new RejectedReason(DirectionRejectReason.INVALID_DIRECTION);
                } else {
                    DirectionKey directionKey = new DirectionKey(directionPadState.sessionId, controlId, recordContactId);
                    Set cells;
                    if (authoritativeDirectionStyle == split) {
                        if (zoneKey == null) {
                            Logger.warn("Required value was null.");
                            return null;
                        }
                        cells = MathUtils.singleton(zoneKey);
                    } else {
                        cells = ResultKt.directionSet(authoritativeDirectionStyle, directionOrigin, position);
                    }
                    directionPadContacts.put(recordContactId, new DirectionRecord(directionKey, authoritativeDirectionStyle, directionOrigin, cells));
                    directionOutcome = new DirectionResult(directionKey);
                }
            }
        }
        // Any direction rejection ends the press with null instead of a Rejected result.
        if (directionOutcome != null && !(directionOutcome instanceof DirectionResult)) {
            Logger.info("方向子状态与画布预算不一致");
            return null;
        }
        BeganEvent began = (BeganEvent) beganEvent;
        DirectionResult directionResult = (DirectionResult) directionOutcome;
        DirectionKey directionKey = directionResult != null ? directionResult.key : null;
        contacts.claimOwner();
        Set pendingSet = Collections.unmodifiableSet(new LinkedHashSet<>(activeGestureContacts));
        // pendingTap is true only when the control is not in the locked set; snapshot lets such
        // pointers add their buttons directly.
        boolean pendingTap = !pendingSet.contains(controlId);
        pointers.put(key, new PointerRecord(sessionRecord, def, began.handle, directionKey, pendingTap, true, position));
        return new Linked(sessionRecord, controlId);
    }

    /**
     * Drops a pointer without triggering anything: no clock check, no lock toggle and no action,
     * only the removal of its long press, contact and direction entries.
     */
    public final void cancelPointer(SessionRecord record) {
        checkOwnerThread();
        PointerRecord pointerRecord = findPointer(record);
        if (pointerRecord == null) {
            return;
        }
        PendingLongPress pendingLongPress = this.pendingLongPress;
        if ((pendingLongPress == null ? null : pendingLongPress.record) == record) {
            this.pendingLongPress = null;
        }
        this.activePointers.remove(Long.valueOf(record.timestamp));
        ContactId contactId = pointerRecord.contact;
        if (contactId != null) {
            SyncSession contacts = this.contactTable;
            contacts.claimOwner();
            if (contacts.findEntry(contactId) != null) {
                ((LinkedHashMap) contacts.cache).remove(contactId.contactId);
            }
        }
        DirectionKey directionKey = pointerRecord.direction;
        if (directionKey != null) {
            DirectionPadState directionPadState = this.directionPad;
            directionPadState.claimOwner();
            if (directionPadState.findRecord(directionKey) != null) {
                directionPadState.contacts.remove(directionKey.contactId);
            }
        }
    }

    /**
     * synchronized so two threads racing on the first call cannot both bind themselves as owner.
     */
    public final synchronized void checkOwnerThread() {
        Thread thread = Thread.currentThread();
        Thread current = this.ownerThread;
        if (current == null) {
            this.ownerThread = thread;
            current = thread;
        }
        if (current != thread) {
            throw new IllegalStateException("动作画布必须固定同一owner线程");
        }
    }

    /**
     * Returns null when the session is closed, when the record came from another session's lock,
     * or when the slot for that pointer id now holds a newer record, so a stale handle cannot
     * touch a reused id.
     */
    public final PointerRecord findPointer(SessionRecord record) {
        if (this.closed || record.payload != this.lock) {
            return null;
        }
        PointerRecord pointerRecord = (PointerRecord) this.activePointers.get(Long.valueOf(record.timestamp));
        if (pointerRecord == null || pointerRecord.record != record) {
            return null;
        }
        return pointerRecord;
    }

    /**
     * Returns the last control in the list that contains the point, or null. The iteration goes
     * through the reverse view's underlying ListIterator with hasPrevious/previous.
     */
    public final TouchProjectedControl findZoneAt(TouchCenter position) {
        // Walk the controls from the last (topmost) to the first
        Iterator iterator = new ReverseListView(this.zones.controls).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                return null;
            }
            TouchProjectedControl control = (TouchProjectedControl) delegate.previous();
            if (control.contains(position)) {
                return control;
            }
        }
    }

    /**
     * Passive and disabled targets never accept input, active and toggle targets always do,
     * pill-shaped endpoints only in LOCAL_GAME, and all others in any mode except LAN_SPECTATOR.
     */
    public final boolean isInputAllowed(EndpointShape endpoint) {
        checkOwnerThread();
        if (endpoint.equals(PassiveTarget.INSTANCE) || endpoint.equals(DisabledTarget.INSTANCE)) {
            return false;
        }
        if (endpoint.equals(ActiveTarget.INSTANCE) || endpoint.equals(ToggleTarget.INSTANCE)) {
            return true;
        }
        return endpoint.isPillShaped() ? this.mode == InputMode.LOCAL_GAME : this.mode != InputMode.LAN_SPECTATOR;
    }

    /**
     * True only while the candidate pointer is the sole pointer, still inside the board area, over
     * no control, and within 10 of its press point. Example: press at (0,0) and now at (6,8) gives
     * distance 10, still in range; (6,9) gives about 10.8 and cancels.
     */
    public final boolean isPendingTapInRange() {
        PendingLongPress pendingLongPress = this.pendingLongPress;
        if (pendingLongPress == null) {
            return false;
        }
        PointerRecord pointerRecord = findPointer(pendingLongPress.record);
        if (pointerRecord == null) {
            return false;
        }
        double dist = Math.hypot(pointerRecord.position.x - pendingLongPress.position.x, pointerRecord.position.y - pendingLongPress.position.y);
        return this.activePointers.size() == 1 && this.boardArea != null && TextFieldUtilsKt.containsPoint(this.boardArea, pointerRecord.position) && findZoneAt(pointerRecord.position) == null && Math.abs(dist) <= Double.MAX_VALUE && dist <= 10.0d;
    }

    /**
     * Moves a pointer: it stores the new position, may cancel the long press, may mark the pointer
     * released, and recomputes its direction cells.
     */
    public final void movePointer(SessionRecord record, TouchCenter position, long time, boolean ignoreZones) {
        checkOwnerThread();
        PointerRecord pointerRecord = findPointer(record);
        // An unknown record or a rejected timestamp stops the move before the position changes.
        if (pointerRecord == null || !advanceClock(time)) {
            return;
        }
        pointerRecord.position = position;
        PendingLongPress pendingLongPress = this.pendingLongPress;
        if ((pendingLongPress == null ? null : pendingLongPress.record) == record && (ignoreZones || !isPendingTapInRange())) {
            this.pendingLongPress = null;
        }
        PointerDef pointerDef = pointerRecord.def;
        if (pointerDef == null) {
            return;
        }
        UUID uuid = pointerDef.id;
        if (!pointerRecord.active) {
            return;
        }
        TouchProjectedControl zone = ignoreZones ? null : findZoneAt(position);
        ContactId contactId = pointerRecord.contact;
        // Leaving the control stops an AUTO-mode contact of any kind, and a contact of another
        // mode only for sequence, finite-combo and function kinds. A stopped, missing or
        // clock-rejected contact marks the pointer released for good.
        if (contactId != null) {
            boolean inside = Equality.same(zone == null ? null : zone.id, uuid);
            SyncSession syncSession = this.contactTable;
            syncSession.claimOwner();
            ActiveContact lookupActiveContact = syncSession.findEntry(contactId);
            boolean holding = false;
            if (lookupActiveContact != null && syncSession.checkTime(time)) {
                if (!inside) {
                    if (lookupActiveContact.mode != SlideMode.AUTO) {
                        GestureKind gestureKind = lookupActiveContact.kind;
                        if (gestureKind == GestureKind.SEQUENCE || gestureKind == GestureKind.FINITE_COMBO || gestureKind == GestureKind.FUNCTION) {
                            lookupActiveContact.stopped = true;
                        }
                    } else {
                        lookupActiveContact.stopped = true;
                    }
                }
                holding = !lookupActiveContact.stopped;
            }
            if (!holding) {
                pointerRecord.released = true;
            }
        }
        // The direction cells are rebuilt from the control under the finger: style ordinal 0 takes
        // that control's key only when it is a valid direction; ordinals 1 and 2 track the
        // position only while over their own control; ordinal 3 always tracks. Every other case
        // clears the cells to the empty set.
        DirectionKey directionKey = pointerRecord.direction;
        if (directionKey != null) {
            PointerDef pointerDef2 = zone == null ? null : (PointerDef) Collections2.getOrNull(zone.id, this.pointersById);
            EndpointShape endpointShape = pointerDef2 == null ? null : pointerDef2.endpoint;
            NormalButtonState normalButtonState = endpointShape instanceof NormalButtonState ? (NormalButtonState) endpointShape : null;
            ZoneKey zoneKey2;
            if (normalButtonState == null || (zoneKey2 = normalButtonState.button) == null || !zoneKey2.isDirectional()) {
                zoneKey2 = null;
            }
            boolean z5 = Equality.same(zone == null ? null : zone.id, uuid);
            DirectionPadState directionPadState = this.directionPad;
            directionPadState.claimOwner();
            DirectionRecord it = directionPadState.findRecord(directionKey);
            if (it != null) {
                DirectionOrigin origin = it.origin;
                DirectionStyle style = it.style;
                int ordinal = style.ordinal();
                Set noneOf = GestureEnd.EMPTY;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Branches.unreachable();
                            return;
                        }
                        noneOf = ResultKt.directionSet(style, origin, position);
                    } else if (z5) {
                        noneOf = ResultKt.directionSet(style, origin, position);
                    }
                } else if (CollectionUtils.contains((Iterable) DirectionPadState.validDirections, zoneKey2)) {
                    if (zoneKey2 == null) {
                        Logger.warn("Required value was null.");
                        return;
                    }
                    noneOf = MathUtils.singleton(zoneKey2);
                }
                it.cells = noneOf;
            }
        }
        // A failure recorded by a sub-table during the move closes the session here.
        updateStopReason();
    }

    /**
     * Rejects a negative time or one earlier than the last accepted time, overwriting stopReason
     * and shutting down; an equal time passes. Example: after 500, time 499 is a rollback and 500
     * is accepted.
     */
    public final boolean advanceClock(long time) {
        ClockIssue reason = time < 0 ? ClockIssue.NEGATIVE_TIME : this.lastTime != null && time < this.lastTime.longValue() ? ClockIssue.CLOCK_ROLLBACK : null;
        if (reason != null) {
            this.stopReason = reason;
            shutdown();
            return false;
        }
        this.lastTime = Long.valueOf(time);
        return true;
    }

    /**
     * Builds the output state: pressed and turbo buttons, source control ids, locked pointers,
     * slide previews, the earliest deadline and the stop reason. It reads the tables without
     * changing them, except for the owner checks and a null return on an inconsistent record.
     */
    public final TouchActionOutput snapshot() {
        ReservationManager inputTracker = this.trackerState;
        LinkedHashMap entries = inputTracker.entries;
        checkOwnerThread();
        LinkedHashSet buttons = new LinkedHashSet<>();
        LinkedHashSet turbo = new LinkedHashSet<>();
        LinkedHashSet sources = new LinkedHashSet<>();
        LinkedHashMap pointers = this.activePointers;
        for (Object value : pointers.values()) {
            PointerRecord next = (PointerRecord) value;
            PointerDef pointerDef = next.def;
            // Released, inactive or control-less pointers add neither a source nor buttons.
            if (pointerDef == null || next.released || !next.active) {
                continue;
            }
            sources.add(pointerDef.id);
            // Direction pointers add their buttons through the direction cells below, and locked
            // controls through the locked set, so only pendingTap pointers without a direction add
            // their endpoint here.
            if (next.direction == null && next.pendingTap) {
                collectTargets(pointerDef.endpoint, buttons, turbo);
            }
        }
        DirectionPadState directionPadState = this.directionPad;
        directionPadState.claimOwner();
        LinkedHashSet directionCells = new LinkedHashSet<>();
        for (Object value : directionPadState.contacts.values()) {
            ListUtils.addAll((Iterable) ((DirectionRecord) value).cells, directionCells);
        }
        ListUtils.addAll((Iterable) Collections.unmodifiableSet(directionCells), buttons);
        inputTracker.checkOwnerThread();
        LinkedHashSet normalActions = new LinkedHashSet<>();
        // Buttons held by tracker runs count as well, whether or not their pointer is still down.
        for (Object value : entries.values()) {
            ListUtils.addAll((Iterable) ((Run) value).normal, normalActions);
        }
        ListUtils.addAll((Iterable) Collections.unmodifiableSet(normalActions), buttons);
        inputTracker.checkOwnerThread();
        LinkedHashSet turboActions = new LinkedHashSet<>();
        for (Object value : entries.values()) {
            ListUtils.addAll((Iterable) ((Run) value).turbo, turboActions);
        }
        ListUtils.addAll((Iterable) Collections.unmodifiableSet(turboActions), turbo);
        Iterator it3 = inputTracker.snapshotEntries().iterator();
        while (it3.hasNext()) {
            sources.add(((GestureEntry) it3.next()).pointerId);
        }
        SyncSession syncSession = this.contactTable;
        syncSession.claimOwner();
        LinkedHashSet lockedContacts = (LinkedHashSet) syncSession.pending;
        Set pendingMovers = Collections.unmodifiableSet(new LinkedHashSet<>(lockedContacts));
        // Each locked pointer id keeps its endpoint's buttons pressed and counts as a source, even
        // with no finger on the control.
        for (Object lockedPointer : pendingMovers) {
            PointerDef pointerDef2 = (PointerDef) this.pointersById.get(lockedPointer);
            if (pointerDef2 != null) {
                collectTargets(pointerDef2.endpoint, buttons, turbo);
            }
        }
        ListUtils.addAll((Iterable) pendingMovers, sources);
        ArrayList previews = new ArrayList<>();
        // A preview is emitted for each unreleased pointer with a slide ring, showing its ring and
        // current position.
        for (Object value : pointers.values()) {
            PointerRecord pointerRecord = (PointerRecord) value;
            RingGeometry zone = pointerRecord.ring;
            SlidePreview slideHint = null;
            if (zone != null && !pointerRecord.released) {
                PointerDef pointerDef = pointerRecord.def;
                if (pointerDef == null) {
                    Logger.warn("Required value was null.");
                    return null;
                }
                slideHint = new SlidePreview(pointerDef.id, zone.center, zone.radius, pointerRecord.position);
            }
            if (slideHint != null) {
                previews.add(slideHint);
            }
        }
        inputTracker.checkOwnerThread();
        Long deadline = null;
        // Takes the earliest deadline among the tracker runs.
        for (Object value : entries.values()) {
            Long entryDeadline = ((Run) value).deadline;
            if (deadline == null || deadline.compareTo(entryDeadline) > 0) {
                deadline = entryDeadline;
            }
        }
        syncSession.claimOwner();
        Long l2 = null;
        for (Object value : ((LinkedHashMap) syncSession.cache).values()) {
            ActiveContact activeContact = (ActiveContact) value;
            // Slide contacts not yet armed or stopped and with a ring expire 450 after their
            // stored deadline; the earliest of these is kept.
            if (!activeContact.stopped && !activeContact.armed && activeContact.mode == SlideMode.SLIDE && activeContact.zone != null) {
                Long l3 = activeContact.deadline + 450L;
                if (l2 == null || l2.compareTo(l3) > 0) {
                    l2 = l3;
                }
            }
        }
        PendingLongPress pendingLongPress = this.pendingLongPress;
        // The next deadline is the smallest of the run, slide and long-press deadlines, or null if
        // none is set.
        Long nextDeadline = (Long) CollectionUtils.minOrNull(ContextKt.arrayToList(new Long[]{deadline, l2, pendingLongPress != null ? Long.valueOf(pendingLongPress.deadline) : null}));
        int buttonBits = TextFieldUtilsKt.toActionBits(buttons);
        int turboBits = TextFieldUtilsKt.toActionBits(turbo);
        Set sourceSet = Collections.unmodifiableSet(sources);
        List previewList = Collections.unmodifiableList(previews);
        return new TouchActionOutput(buttonBits, turboBits, sourceSet, pendingMovers, previewList, nextDeadline, this.stopReason);
    }

    /**
     * Closes the session and its three sub-tables, emptying each, so every later findPointer and
     * beginPointer call fails. stopReason is left for the caller to read through snapshot.
     */
    public final void shutdown() {
        checkOwnerThread();
        this.closed = true;
        this.pendingLongPress = null;
        this.activePointers.clear();
        ReservationManager tracker = this.trackerState;
        tracker.checkOwnerThread();
        tracker.closed = true;
        tracker.entries.clear();
        SyncSession contacts = this.contactTable;
        contacts.claimOwner();
        contacts.invalidated = true;
        ((LinkedHashMap) contacts.cache).clear();
        ((LinkedHashSet) contacts.pending).clear();
        DirectionPadState directionPadState = this.directionPad;
        directionPadState.claimOwner();
        directionPadState.closed = true;
        directionPadState.contacts.clear();
    }
}
