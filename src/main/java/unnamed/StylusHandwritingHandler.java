/*
 * Each awaitPointerInput block creates a Gestures state machine. It loops on awaitPointerEvent at
 * the Initial pass and feeds each event's changes to handle. State goes from 0 to 1 on a fresh
 * stylus or eraser down. gestureEnded then returns it to 0, or to 2 while any pointer is still
 * pressed. When the tracked pointer moves past the slop from its down position, node.callback
 * decides whether the event is consumed.
 */
package unnamed;

import java.util.List;

/**
 * Pointer input of the stylus handwriting node (kind 7): a stylus that goes down inside the node,
 * or anywhere while it is focused, and moves past the handwriting slop starts handwriting when the
 * node's callback accepts; the gesture's changes are then consumed.
 */
public final class StylusHandwritingHandler implements PointerInputEventHandler {
    /**
     * Only these two pointer types can start tracking.
     */
    static final int STYLUS = 3, ERASER = 4; // PointerType values

    public final ContentPaddingNode node;
    public final byte kind;

    public StylusHandwritingHandler(ContentPaddingNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(LanGuestChannel scope, Child completion) {
        // The scope is cast so that Gestures can read the node's size, density and current event.
        SuspendingPointerInputNode input = (SuspendingPointerInputNode) scope;
        return input.awaitPointerInput(new ActionCallback2() {
            @Override
            public Object invoke(Object awaiter, Object frame) {
                // Stepping with Unit, which is not a pointer event, makes the first pass only
                // await an event.
                return new Gestures(input, (PointerAwaiter) awaiter, (Child) frame).step(Unit.INSTANCE);
            }
        }, completion);
    }

    // awaitEachGesture: runs until the pointer-input job is cancelled.
    final class Gestures implements Child {
        final SuspendingPointerInputNode input;
        final PointerAwaiter scope;
        final Child frame;
        int state; // 0 waits for a first down, 1 follows the stylus, 2 waits for all pointers up
        /**
         * The change that started the tracked gesture; null outside state 1.
         */
        PointerChange down;

        Gestures(SuspendingPointerInputNode input, PointerAwaiter scope, Child frame) {
            this.input = input;
            this.scope = scope;
            this.frame = frame;
        }

        @Override
        public ElementChain getContext() {
            return frame.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // A failed result ends the loop by passing the failure to the caller's continuation.
            try {
                Failure.throwOnFailure(result);
                step(result);
            } catch (Throwable t) {
                frame.resumeWith(new Failure(t));
            }
        }

        Object step(Object result) {
            // Keeps looping while events arrive without suspending. When awaitPointerEvent
            // suspends, the marker is returned and resumeWith continues later.
            while (true) {
                if (result instanceof MotionEventClassifier) {
                    handle(((MotionEventClassifier) result).pointers);
                }
                result = scope.awaitPointerEvent(Constraints2.Initial, this);
                if (Kx.isSuspended(result)) {
                    return result;
                }
            }
        }

        void handle(List changes) {
            if (state == 0) {
                // awaitFirstDown(requireUnconsumed = true)
                for (Object o : changes) {
                    PointerChange c = (PointerChange) o;
                    // A consumed change, one already pressed before, or one not pressed means this
                    // is no fresh down, so the event is skipped and state stays 0.
                    if (c.consumed || c.previousPressed || !c.pressed) return;
                }
                if (changes.isEmpty()) return;
                PointerChange first = (PointerChange) changes.get(0);
                int type = ((Number) first.type).intValue();
                // This value is unpacked as width in the high 32 bits and height in the low 32
                // bits. With width 100 and height 200, a down at (50, 250) is out of bounds.
                long size = input.lastEventTime;
                float x = x(first.position), y = y(first.position);
                boolean inBounds = x >= 0 && x < (int) (size >> 32) && y >= 0 && y < (int) size;
                // An out-of-bounds stylus still counts while node.isEnabled is true; other pointer
                // types go straight to gestureEnded.
                if ((type == STYLUS || type == ERASER) && (node.isEnabled || inBounds)) {
                    down = first;
                    state = 1;
                } else {
                    gestureEnded(changes);
                }
                return;
            }
            if (state == 1) {
                PointerChange drag = null;
                for (Object o : changes) {
                    PointerChange c = (PointerChange) o;
                    // Only the down's pointer id, still pressed and unconsumed, continues the
                    // gesture. A lift, or consumption by another handler, ends tracking.
                    if (!c.consumed && c.pressed && Equality.areEqual(c.id, down.id)) {
                        drag = c;
                        break;
                    }
                }
                if (drag == null) {
                    gestureEnded(changes);
                    return;
                }
                // Two dp in pixels. At density 3 the slop is 6 px, so a move from (10,10) to
                // (14,14), about 5.7 px, keeps waiting, while (15,15), about 7.1 px, crosses it.
                float slop = 2f * input.getDensity();
                if (Math.hypot(x(drag.position) - x(down.position), y(drag.position) - y(down.position)) > slop) {
                    // The callback is asked at most once per gesture, because the gesture ends
                    // after the first crossing whatever it returns.
                    if (Boolean.TRUE.equals(node.callback.invoke())) {
                        drag.consume();
                        // Consumes every pointer of the current event, not only the drag.
                        for (Object o : input.currentEvent.pointers) ((PointerChange) o).consume();
                    }
                    gestureEnded(changes);
                }
                return;
            }
            // State 2 arrives here, so each event re-checks whether any pointer is still pressed.
            gestureEnded(changes);
        }

        // awaitAllPointersUp before the next gesture.
        void gestureEnded(List changes) {
            down = null;
            state = 0;
            // A new first down is sought only after an event in which no pointer is pressed; until
            // then state stays 2.
            for (Object o : changes) {
                if (((PointerChange) o).pressed) {
                    state = 2;
                    return;
                }
            }
        }
    }

    static float x(Object offset) {
        // An offset packs two float bit patterns, with x in the high 32 bits and y in the low 32
        // bits.
        return Float.intBitsToFloat((int) (((Number) offset).longValue() >> 32));
    }

    static float y(Object offset) {
        return Float.intBitsToFloat((int) ((Number) offset).longValue());
    }
}
