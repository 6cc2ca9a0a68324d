// Stand-in for Compose merged suspend lambda: text selection pointer events. In a coroutineScope it
// launches detectDownAndDragGesturesWithObserver(observer): a press reports onStart, a release
// before the touch slop onReset; past the slop the drag starts at the down point (onDrag) and moves
// by deltas (onDelta) until release (onStop) or cancellation (onCancel).
package unnamed;

import java.util.List;

public class PointerEventJob implements ActionCallback2 {
    public final BaseChannel input;
    public final PointerEventRef observer;
    public final PointerTarget manager;

    public PointerEventJob(BaseChannel input, PointerEventRef observer, PointerTarget manager, Child completion) {
        this.input = input;
        this.observer = observer;
        this.manager = manager;
    }

    // (scope, continuation) of coroutineScope.
    @Override
    public Object invoke(Object scope, Object continuation) {
        ActionCallback2 detect = new ActionCallback2() {
            @Override
            public Object invoke(Object s, Object k) {
                return input.awaitPointerInput(new Drags(), (Child) k);
            }
        };
        Kx.launch(scope, null, StartMode.UNDISPATCHED, detect, 0);
        return Unit.INSTANCE;
    }

    final class Drags extends GestureLoop {
        int state; // 0 no pointer down, 1 down before the slop, 2 dragging, 3 waiting for all up
        Object id;
        long down, last;

        Drags() {
            super(Constraints2.Main);
        }

        @Override
        protected void onEvent(List changes) {
            if (state == 0 || state == 3) {
                if (state == 3 && !allUp(changes)) return;
                state = 0;
                if (changes.isEmpty()) return;
                PointerChange c = (PointerChange) changes.get(0);
                if (c.pressed && !c.previousPressed && !c.consumed) {
                    id = c.id;
                    down = last = ((Number) c.position).longValue();
                    observer.onStart();
                    state = 1;
                }
                return;
            }
            PointerChange c = find(changes, id);
            if (c == null || !c.pressed) {
                if (state == 1) observer.onReset();
                else observer.onStop();
                state = allUp(changes) ? 0 : 3;
                return;
            }
            long p = ((Number) c.position).longValue();
            if (state == 1) {
                float slop = 8f * scope.getDensity();
                if (Math.hypot(x(p) - x(down), y(p) - y(down)) <= slop) return;
                observer.onDrag(down, null);
                state = 2;
            }
            if (p != last) {
                observer.onDelta(SizeFloats.pack(x(p) - x(last), y(p) - y(last)));
                c.consume();
            }
            last = p;
        }

        @Override
        protected void onCancelled() {
            if (state == 2) observer.onCancel();
            state = 0;
        }
    }
}
