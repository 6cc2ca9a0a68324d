/*
 * Keeps a per-owner table of gesture runs keyed by gesture UUID. tryAcquire admits a run after
 * validating steps and held keys, checking capacity and a monotonic clock, and computing deadlines
 * with overflow checks. Any clock failure records the first ClockIssue, closes the manager and
 * clears every run, after which acquisitions fail. Most methods pin the instance to the first
 * thread that calls checkOwnerThread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ReservationManager {

    public final UUID ownerId;

    /**
     * Config value narrowed to short and passed to ZoneKey.supports to filter steps and held keys.
     */
    public final short kind;

    public Thread ownerThread;

    /**
     * Gesture UUID to Run, in insertion order; tryAcquire keeps it at no more than 256 keys.
     */
    public final LinkedHashMap entries;

    public Long lastTime;

    public boolean closed;

    /**
     * Only the first clock problem is stored. Its presence turns CONTEXT_CLOSED into CLOCK_FAILED
     * for later acquisitions.
     */
    public ClockIssue failure;

    public ReservationManager(UUID ownerId, int config) {
        short s;
        this.ownerId = ownerId;
        s = (short) config;
        this.kind = s;
        this.entries = new LinkedHashMap<>();

        // The constructor rejects any config outside 0 to 5, so no instance with such a kind is
        // returned.
        if (config < 0 || config >= 6) {
            Logger.fail("\u8fde\u62db\u673a\u578b\u5fc5\u987b\u4e3a0..5");
            // Logger.fail never returns
            throw null;
        }
    }

    /**
     * The first calling thread becomes the owner, and any other thread then gets
     * IllegalStateException. synchronized ensures that two threads cannot both claim ownership.
     */
    public final synchronized void checkOwnerThread() {
        Thread thread;
        Thread thread2;
        thread = Thread.currentThread();
        thread2 = this.ownerThread;
        if (thread2 == null) {
            this.ownerThread = thread;
            thread2 = thread;
        }
        if (thread != thread2) {
            throw new IllegalStateException("\u8fde\u62db\u65f6\u95f4\u7ebf\u5fc5\u987b\u56fa\u5b9a\u540c\u4e00owner\u7ebf\u7a0b");
        }
    }

    public final Long safeAdd(long l, long l2) {
        ClockIssue clockIssue;
        ClockIssue clockIssue2;
        // Overflow check for the non-negative windows passed here. For example, l = Long.MAX_VALUE
        // - 10 with l2 = 20 fails, closing the manager and returning null instead of wrapping to a
        // negative value.
        if (l <= 9223372036854775807L - l2) {
            return Long.valueOf(l + l2);
        }
        clockIssue = this.failure;
        if (clockIssue == null) {
            clockIssue2 = ClockIssue.DEADLINE_OVERFLOW;
            this.failure = clockIssue2;
        }
        checkOwnerThread();
        this.closed = true;
        this.entries.clear();
        return null;
    }

    public final List snapshotEntries() {
        LinkedHashMap linkedHashMap;
        List list;
        checkOwnerThread();
        linkedHashMap = this.entries;
        Iterable values = linkedHashMap.values();
        ArrayList list2 = new ArrayList<>(zo.r0(values));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Returns each run's handle in insertion order, wrapped as an unmodifiable list.
            list2.add(((Run) iterator.next()).handle);
        }
        list = Collections.unmodifiableList(list2);
        list.getClass();

        return list;
    }

    /**
     * Accepts a time only if it is non-negative and not below the last accepted time; equal times
     * pass. For example, with lastTime 100, j = 90 records CLOCK_ROLLBACK, closes the manager,
     * clears the runs and returns false.
     */
    public final boolean checkMonotonicClock(long j) {
        LinkedHashMap linkedHashMap;
        Long l;
        ClockIssue clockIssue;
        ClockIssue clockIssue2;
        linkedHashMap = this.entries;
        if (j < 0) {
            if (this.failure == null) {
                clockIssue2 = ClockIssue.NEGATIVE_TIME;
                this.failure = clockIssue2;
            }
            checkOwnerThread();
            this.closed = true;
            linkedHashMap.clear();
            return false;
        } else {
            l = this.lastTime;
            if (l == null || j >= l.longValue()) {
                this.lastTime = Long.valueOf(j);
                return true;
            } else {
                if (this.failure == null) {
                    clockIssue = ClockIssue.CLOCK_ROLLBACK;
                    this.failure = clockIssue;
                }
                checkOwnerThread();
                this.closed = true;
                linkedHashMap.clear();
                return false;
            }
        }
    }

    public final ReservationResult tryAcquire(
            UUID gestureId,
            List stepList,
            Set heldKeys,
            long currentTime
    ) {
        ReservationError reservationError;
        ReservationError capacityError;
        boolean hasGesture;
        Long deadline;
        UUID newId;
        GestureEntry gestureEntry;
        Run run;
        gestureId.getClass();
        heldKeys.getClass();
        checkOwnerThread();

        if (closed) {
            checkOwnerThread();
            reservationError = this.failure == null ? ReservationError.CONTEXT_CLOSED : ReservationError.CLOCK_FAILED;
            return new ReservationFailed(reservationError);
        }

        boolean stepInvalid = false;
        // Between 1 and 32 steps are required; an empty list fails before any key is inspected.
        if (stepList.isEmpty() || stepList.size() > 32) {
            return new ReservationFailed(ReservationError.INVALID_STEPS);
        }

        for (Object step : stepList) {
            ZoneKey key = ((ZoneEntry) step).key;
            // Each step key must be supported by kind and be neither SELECT nor START. One bad
            // step reaches the INVALID_STEPS return at the end.
            if (!key.supports(this.kind) || key == ZoneKey.SELECT || key == ZoneKey.START) {
                stepInvalid = true;
                break;
            }
        }
        if (!stepInvalid) {
            if (heldKeys.size() > ZoneKey.s.a()) {
                return new ReservationFailed(ReservationError.INVALID_HELD);
            }

            for (Object held : heldKeys) {
                ZoneKey key = (ZoneKey) held;
                if (!key.supports(this.kind) || key == ZoneKey.SELECT || key == ZoneKey.START) {
                    return new ReservationFailed(ReservationError.INVALID_HELD);
                }
            }
            // A key may not be both held and a step target.
            for (Object step : stepList) {
                if (heldKeys.contains(((ZoneEntry) step).key)) {
                    return new ReservationFailed(ReservationError.INVALID_HELD);
                }
            }

            // The 256 limit applies only to new gesture ids; a request reusing an existing id
            // passes when the table is full.
            if (!entries.containsKey(gestureId) && entries.size() >= 256) {
                capacityError = ReservationError.CAPACITY;
                return new ReservationFailed(capacityError);
            }
            // The clock is checked only after validation, so rejected requests never advance
            // lastTime.
            if (!checkMonotonicClock(currentTime)) {
                return new ReservationFailed(ReservationError.CLOCK_FAILED);
            }

            List frozenSteps = yo.T0(stepList);
            Set frozenHeld = yo.V0(heldKeys);
            hasGesture = entries.containsKey(gestureId);
            Iterator stepIter = frozenSteps.iterator();
            long windowTotal = 0L;
            while (stepIter.hasNext()) {
                ZoneEntry zoneEntry = (ZoneEntry) stepIter.next();
                // Each step adds its window (150 for a tap, 50 otherwise) plus 50. For example, a
                // tap then a non-tap step give 200 + 100 = 300, plus 50 more when the id already
                // has a run. The sum is used only for the overflow check.
                windowTotal += (zoneEntry.tap ? 150L : 50L) + 50L;
            }
            if (safeAdd(currentTime, windowTotal + (hasGesture ? 50L : 0L)) == null) {
                return new ReservationFailed(ReservationError.CLOCK_FAILED);
            }

            long firstWindow;
            // The first deadline is 50 ms past currentTime for a reused id; otherwise it is 150 if
            // the first step taps, else 50.
            if (hasGesture) {
                firstWindow = 50L;
            } else if (((ZoneEntry) frozenSteps.get(0)).tap) {
                firstWindow = 150L;
            } else {
                firstWindow = 50L;
            }
            deadline = safeAdd(currentTime, firstWindow);
            if (deadline == null) {
                return new ReservationFailed(ReservationError.CLOCK_FAILED);
            }
            long executionDeadline = deadline;
            newId = UUID.randomUUID();
            newId.getClass();
            gestureEntry = new GestureEntry(this.ownerId, gestureId, newId);
            run = new Run(gestureEntry, frozenSteps, frozenHeld, executionDeadline, hasGesture, hasGesture);
            // Only a run for a new id gets its held sets filled right away.
            if (!hasGesture) {
                fillHeldSet(run);
            }
            // put replaces any earlier run under the same gesture id.
            entries.put(gestureId, run);
            return new StartedState(gestureEntry);
        }
        return new ReservationFailed(ReservationError.INVALID_STEPS);
    }

    /**
     * Uses the step at target.index. A non-tap step makes normal a new copy of held plus the step
     * key, leaving held itself untouched. A tap step sets normal to held and turbo to v12.F of the
     * key; otherwise turbo is u40.d.
     */
    public static void fillHeldSet(Run target) {
        ZoneEntry entry = (ZoneEntry) target.steps.get(target.index);
        boolean tap = entry.tap;
        Set baseSet = target.held;
        if (!tap) {
            LinkedHashSet mutable = new LinkedHashSet<>(i91.U(baseSet.size() + 1));
            mutable.addAll(baseSet);
            mutable.add(entry.key);
            baseSet = mutable;
        }
        target.normal = baseSet;
        target.turbo = entry.tap ? v12.F(entry.key) : u40.d;
    }
}
