/*
 * Runs a pointer-input loop that, for each pointer, either drags items, pans and pinch-zooms, or
 * routes presses through the PointerSession, chosen by boosterStartPointPath and finished. invoke
 * builds a copy through create with the AwaitPointerScope in lastValue, then invokeSuspend loops
 * until a frame has no pressed pointer. Before each await the local tracking maps and pan and zoom
 * state are copied into fields, and on resumption they are read back, so each local and its field
 * must stay in step. Session handles still open at the end, or when anything is thrown, are
 * cancelled and removed from sectionHash and originCenter.
 */
package unnamed

import android.os.SystemClock
import java.util.UUID

/**
 * Tracks pointer changes to drag items, pan and zoom, or hands them to a [PointerSession].
 */
class MarkerTouchCollector(
    val userElementId: Double,
    val boosterStartPointPath: Boolean,
    val finished: Boolean,
    val longPressEffect: PointerSession,
    val sectionHash: MutableState<Set<Long>>,
    val originCenter: MutableState<Map<Long, KeyValuePair<UUID, TouchCenter>>>,
    val img: fm2,
    val mapKey: Any,
    val trail: MutableState<Boolean>,
    val moveOrResize: MutableState<Any?>,
    val itemList: MutableState<ItemList>,
    val existingOverlay: MutableState<ComposableFunction2>,
    val offset: MutableState<ComposableFunction1>,
    val existingEffect: MutableState<Bounds?>,
    val linesOnHashR: MutableState<ComposableFunction0>,
    val layoutBounds: TouchLayoutReference,
    val linesOnHashL: MutableState<ComposableFunction2>,
    val panCallback: MutableState<ComposableFunction2>,
    val releaseState: MutableState<Any?>,
    completion: Child?
) : TypedNode(completion), ComposableFunction2 {
    /**
     * False until the first await; after that, a resumption takes the branch that restores state
     * from the fields below.
     */
    var started = false
    /**
     * Holds the AwaitPointerScope passed to create, and is stored again before every await.
     */
    var lastValue: Any? = null

    /**
     * These fields mirror the loop's locals (targets, grab offsets, session handles, pan and zoom
     * state); they are written before each await and read back on resumption.
     */
    var existingUuidArray: HashMap<Long, UUID>? = null
    var uuidPairs: HashMap<Long, TouchCenter>? = null
    var activeHandles: HashMap<Long, SessionRecord>? = null
    var panPointerId: Long? = null
    var coordinateDataCache: TouchCenter? = null
    var pairsSet: Long? = null
    var zoomPosition: TouchCenter? = null
    var zoomStartDistance: Double = 0.0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val request = p1 as AwaitPointerScope
        return (create(p2 as Child, request) as MarkerTouchCollector).invokeSuspend(Unit)
    }

    /**
     * Copies every captured value into a new collector, so each invoke starts with fresh tracking
     * state.
     */
    override fun create(completion: Child, value: Any?): Child {
        val collector = MarkerTouchCollector(
            userElementId,
            boosterStartPointPath,
            finished,
            longPressEffect,
            sectionHash,
            originCenter,
            img,
            mapKey,
            trail,
            moveOrResize,
            itemList,
            existingOverlay,
            offset,
            existingEffect,
            linesOnHashR,
            layoutBounds,
            linesOnHashL,
            panCallback,
            releaseState,
            completion,
        )
        collector.lastValue = value
        return collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        // Every pointer coordinate is divided by this value before any hit test, bounds check or
        // callback, e.g. a raw x of 300 with a value of 2.0 gives 150.
        val scale = userElementId
        val receiver = lastValue as AwaitPointerScope
        val handles: HashMap<Long, SessionRecord>
        val targets: HashMap<Long, UUID>
        val grabOffsets: HashMap<Long, TouchCenter>
        var panPointer: Long?
        var panAnchor: TouchCenter?
        var zoomPointer: Long?
        var zoomCurrent: TouchCenter?
        var initialDistance: Double
        var event: Any?
        // true while the next pointer event still has to be awaited
        var awaiting: Boolean
        // First entry: start with empty maps and no pan or zoom, and await an event at once.
        if (!started) {
            ResultKt.throwOnFailure(result)
            handles = HashMap()
            targets = HashMap()
            grabOffsets = HashMap()
            panPointer = null
            panAnchor = null
            zoomPointer = null
            zoomCurrent = null
            initialDistance = 0.0
            event = null
            awaiting = true
        } else {
            if (!started) {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after awaitPointerEvent suspended: restore the saved state and use result as
            // the event, so this first pass skips the await.
            handles = activeHandles!!
            targets = existingUuidArray!!
            grabOffsets = uuidPairs!!
            panPointer = panPointerId
            panAnchor = coordinateDataCache
            zoomPointer = pairsSet
            zoomCurrent = zoomPosition
            initialDistance = zoomStartDistance
            event = result
            awaiting = false
        }
        try {
            // A failed resumption is rethrown here, inside the try, so open handles are still
            // cancelled.
            if (!awaiting) ResultKt.throwOnFailure(result)
            while (true) {
                if (awaiting) {
                    // A suspension returns from this method and loses the locals, so they are
                    // saved into fields before awaiting.
                    lastValue = receiver
                    activeHandles = handles
                    existingUuidArray = targets
                    uuidPairs = grabOffsets
                    panPointerId = panPointer
                    coordinateDataCache = panAnchor
                    pairsSet = zoomPointer
                    zoomPosition = zoomCurrent
                    zoomStartDistance = initialDistance
                    started = true
                    event = receiver.awaitPointerEvent(Constraints2.Initial, this)
                    if (event === coroutine) return coroutine
                }
                val frame = event as MotionEventClassifier
                for (change in frame.pointers as List<PointerChange>) {
                    val pointerId = change.id as Long
                    val packed = change.position as Long
                    val wasPressed = change.previousPressed
                    val pressed = change.pressed
                    // position is packed as two float bit patterns (x high, y low)
                    val x = Float.fromBits((packed shr 32).toInt()) / scale
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) / scale
                    // Dividing the Float by the Double scale yields a Double, and a NaN or
                    // infinite coordinate fails this test; the pointer then loses its session
                    // handle, drag target and pan role, and the continue leaves panAnchor
                    // unchanged.
                    if (!(Math.abs(x) <= Double.MAX_VALUE && Math.abs(y) <= Double.MAX_VALUE)) {
                        // a pointer without a finite position is dropped
                        val handle = handles.remove(pointerId)
                        if (handle != null) {
                            longPressEffect.cancelPointer(handle)
                            sectionHash.value = sectionHash.value - pointerId
                            originCenter.value = originCenter.value - pointerId
                            TouchSupport.refresh(longPressEffect, boosterStartPointPath, finished, img, mapKey, trail, moveOrResize)
                        }
                        targets.remove(pointerId)
                        if (panPointer != null && panPointer == pointerId) {
                            panPointer = null
                        }
                        continue
                    }
                    val current = TouchCenter(x, y)
                    // reference starts at the pan anchor left by earlier changes and is written
                    // back to panAnchor after each change, so pan deltas are measured from the
                    // last pan position, even across pointers in one frame.
                    var reference: TouchCenter? = panAnchor
                    // Only a fresh press that nothing else has consumed can start a zoom, drag,
                    // pan or session.
                    if (pressed && !wasPressed && !change.isConsumed()) {
                        if (boosterStartPointPath) {
                            // Items are searched from the end of the list, so the last matching
                            // item wins when several overlap.
                            val hit = itemList.value.items.asReversed().firstOrNull { it.contains(current) }
                            // This test comes before the hit test, so a second finger starts a
                            // zoom even when it lands on an item.
                            if (panPointer != null && zoomPointer == null && panAnchor != null) {
                                // a second pointer while panning starts a zoom
                                zoomPointer = pointerId
                                initialDistance = Math.hypot(x - panAnchor.x, y - panAnchor.y)
                                // If the two fingers are 1.0 or less apart the zoom is dropped at
                                // once, so any active zoom later divides by a distance above 1.0.
                                if (initialDistance > 1.0) {
                                    existingOverlay.value.invoke(1.0, true)
                                } else {
                                    zoomPointer = null
                                }
                                change.consume()
                                zoomCurrent = current
                            } else if (hit != null) {
                                targets[pointerId] = hit.id
                                // Stores the item center minus the finger, e.g. center (40, 40)
                                // grabbed at (35, 42) gives (5, -2), so dragging keeps that offset
                                // instead of snapping the center to the finger.
                                grabOffsets[pointerId] = TouchCenter(hit.center.x - x, hit.center.y - y)
                                offset.value.invoke(hit.id)
                                change.consume()
                            } else if (panPointer == null) {
                                val bounds = existingEffect.value
                                // Panning starts only inside existingEffect's rectangle, edges
                                // included; with null bounds no pan starts.
                                if (bounds != null &&
                                    bounds.left <= x && x <= bounds.width + bounds.left &&
                                    bounds.top <= y && y <= bounds.height + bounds.top
                                ) {
                                    panPointer = pointerId
                                    linesOnHashR.value.invoke()
                                    change.consume()
                                    reference = current
                                }
                            }
                        } else if (finished && TouchSupport.isEnabled(trail)) {
                            // The start result decides ownership: Linked stores the handle,
                            // records its control id and position in originCenter and consumes the
                            // change, Started stores the handle only, and Rejected keeps nothing.
                            val startResult = longPressEffect.beginPointer(pointerId, current, SystemClock.uptimeMillis(), change.isConsumed())
                            when (startResult) {
                                is Linked -> {
                                    handles[pointerId] = startResult.record
                                    originCenter.value = originCenter.value + (pointerId to KeyValuePair<UUID, TouchCenter>(startResult.controlId, current))
                                    change.consume()
                                }
                                is Started -> handles[pointerId] = startResult.record
                                is Rejected -> {}
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // sectionHash gains the pointer only when a handle was stored for it.
                            if (handles.containsKey(pointerId)) {
                                sectionHash.value = sectionHash.value + pointerId
                            }
                            TouchSupport.refresh(longPressEffect, boosterStartPointPath, finished, img, mapKey, trail, moveOrResize)
                        }
                    }
                    // Editing mode: apply dragging, then panning, then zooming for this pointer,
                    // then clean up on release.
                    if (boosterStartPointPath) {
                        val target = targets[pointerId]
                        if (target != null) {
                            if (pressed && wasPressed) {
                                val callback = linesOnHashL.value
                                val offsetX = grabOffsets[pointerId]?.x ?: 0.0
                                val boundsX = layoutBounds.safe
                                // Converts to a fraction of layoutBounds.safe, e.g. x 50, offset
                                // 10, left 20 and width 100 give (50 + 10 - 20) / 100 = 0.4; y is
                                // handled the same way with top and height.
                                val relX = (x + offsetX - boundsX.left) / boundsX.width
                                val offsetY = grabOffsets[pointerId]?.y ?: 0.0
                                val boundsY = layoutBounds.safe
                                val relY = (y + offsetY - boundsY.top) / boundsY.height
                                callback.invoke(target, TouchCenter(relX, relY))
                            }
                            // A dragged pointer's change is consumed on every frame, including the
                            // one where it lifts.
                            change.consume()
                        }
                        if (panPointer != null && panPointer == pointerId && pressed && wasPressed) {
                            // While a zoom is active the pan pointer sends no pan delta, and its
                            // new position only feeds the zoom factor.
                            if (zoomPointer == null && reference != null) {
                                panCallback.value.invoke(x - reference.x, y - reference.y)
                            }
                            change.consume()
                            reference = current
                        }
                        if (zoomPointer != null && zoomPointer == pointerId && pressed) {
                            change.consume()
                            zoomCurrent = current
                        }
                        // The factor compares the current spread with the spread at zoom start,
                        // e.g. 150 now over 100 at start gives 1.5; it is sent with false, while
                        // the start call sent 1.0 with true.
                        if (zoomPointer != null && pressed && wasPressed &&
                            (pointerId == zoomPointer || (panPointer != null && pointerId == panPointer))
                        ) {
                            if (reference != null && zoomCurrent != null) {
                                val factor = Math.hypot(zoomCurrent.x - reference.x, zoomCurrent.y - reference.y) / initialDistance
                                existingOverlay.value.invoke(factor, false)
                            }
                        }
                        if (!pressed) {
                            targets.remove(pointerId)
                            // A released zoom pointer ends the zoom while the pan pointer keeps
                            // panning.
                            if (zoomPointer != null && zoomPointer == pointerId) {
                                zoomCurrent = null
                                zoomPointer = null
                            }
                            // Moving the anchor to the zoom pointer's last position means the next
                            // pan delta is measured from where that finger is, not from the lifted
                            // one.
                            if (panPointer != null && panPointer == pointerId) {
                                // the zoom pointer, if any, takes over the pan
                                reference = zoomCurrent
                                zoomCurrent = null
                                panPointer = zoomPointer
                                zoomPointer = null
                            }
                        }
                    } else {
                        // Session mode: moves and releases go through the handle stored when the
                        // press began.
                        val handle = handles[pointerId]
                        if (handle != null) {
                            val targetId = handle.sessionId
                            if (pressed && wasPressed) {
                                longPressEffect.movePointer(handle, current, SystemClock.uptimeMillis(), change.isConsumed())
                                if (targetId != null) {
                                    // Only handles with a session id update originCenter with the
                                    // new position.
                                    originCenter.value = originCenter.value + (pointerId to KeyValuePair<UUID, TouchCenter>(targetId, current))
                                }
                                TouchSupport.refresh(longPressEffect, boosterStartPointPath, finished, img, mapKey, trail, moveOrResize)
                            }
                            // A release removes the pointer from the map and both states before
                            // ending the session, then refreshes and dispatches the release
                            // invocation.
                            if (!pressed) {
                                handles.remove(pointerId)
                                sectionHash.value = sectionHash.value - pointerId
                                originCenter.value = originCenter.value - pointerId
                                val release = PointerSession.endPointer(longPressEffect, handle, current, SystemClock.uptimeMillis())
                                TouchSupport.refresh(longPressEffect, boosterStartPointPath, finished, img, mapKey, trail, moveOrResize)
                                TouchSupport.dispatchRelease(finished, boosterStartPointPath, longPressEffect, trail, releaseState, release.invocation)
                            }
                            // Changes are consumed only for handles with a session id, and stay
                            // unconsumed for the rest.
                            if (targetId != null) {
                                change.consume()
                            }
                        }
                    }
                    panAnchor = reference
                }
                // The gesture ends when no pointer in the frame is still pressed; otherwise the
                // next pass awaits a new event.
                if (!(frame.pointers as List<PointerChange>).any { it.pressed }) break
                awaiting = true
            }
        } catch (t: Throwable) {
            // Any throwable cancels the open sessions before it is rethrown.
            releaseAll(handles)
            throw t
        }
        releaseAll(handles)
        return Unit
    }

    /**
     * Cancels each still-open handle, removes all their pointer ids from sectionHash and
     * originCenter, and refreshes once at the end; the map itself is not cleared.
     */
    private fun releaseAll(handles: HashMap<Long, SessionRecord>) {
        for (handle in handles.values) {
            longPressEffect.cancelPointer(handle)
        }
        sectionHash.value = sectionHash.value - handles.keys
        originCenter.value = originCenter.value - handles.keys
        TouchSupport.refresh(longPressEffect, boosterStartPointPath, finished, img, mapKey, trail, moveOrResize)
    }
}
