// Stand-in for the gesture body of Compose foundation's selectionGestureInput: waits for a press, counts clicks,
// then runs the mouse selection (mouse pointers, type 2) or the touch long-press / repeated-press selection.
package unnamed;

public final class SelectionGestureBlock implements ActionCallback2 {
    final ClickCounter counter;
    final MouseObserver mouseObserver;
    final DragSelectionObserver textObserver;

    public SelectionGestureBlock(ClickCounter counter, MouseObserver mouseObserver, DragSelectionObserver textObserver, Object unused) {
        this.counter = counter;
        this.mouseObserver = mouseObserver;
        this.textObserver = textObserver;
    }

    // (AwaitPointerScope, continuation): one gesture.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new Run((PointerAwaiter) scope, (Child) continuation).step(null);
    }

    final class Run implements Child {
        final PointerAwaiter scope;
        final Child completion;
        int label;

        Run(PointerAwaiter scope, Child completion) {
            this.scope = scope;
            this.completion = completion;
        }

        Object step(Object result) {
            if (label == 0) {
                label = 1;
                result = Kx.await(this, k -> TextFieldUtilsKtKt.awaitAllDown(scope, k));
                if (Kx.isSuspended(result)) return result;
            }
            if (label == 1) {
                label = 2;
                MotionEventClassifier down = (MotionEventClassifier) result;
                PointerChange first = (PointerChange) down.pointers.get(0);
                counter.update(first);
                Object r;
                if (Integer.valueOf(2).equals(first.type)) {
                    r = Kx.await(this, k -> TextFieldUtilsKtKt.mouseSelectionGesture(scope, mouseObserver, counter, down, k));
                } else if (counter.clicks == 1) {
                    r = Kx.await(this, k -> TextFieldUtilsKtKt.awaitLongPressGesture(scope, textObserver, down, k));
                } else {
                    r = Kx.await(this, k -> TextFieldUtilsKtKt.awaitDragOrCancellation(scope, textObserver, down, counter.clicks, k));
                }
                if (Kx.isSuspended(r)) return r;
            }
            return Unit.INSTANCE;
        }

        @Override
        public ElementChain getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object r = result;
            if (!(result instanceof Failure)) {
                try {
                    r = step(result);
                } catch (Throwable t) {
                    r = new Failure(t);
                }
                if (Kx.isSuspended(r)) return;
            }
            completion.resumeWith(r);
        }
    }
}
