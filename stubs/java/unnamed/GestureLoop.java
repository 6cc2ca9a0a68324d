// Stand-in for awaitEachGesture's loop: a gesture body fed the pointer events of one pass, one at a
// time, until the pointer-input job is cancelled.
package unnamed;

import java.util.List;

public abstract class GestureLoop implements Child, ActionCallback2 {
    final Constraints2 pass;
    AwaitPointerScope scope;
    Child frame;

    protected GestureLoop(Constraints2 pass) {
        this.pass = pass;
    }

    // The body of awaitPointerEventScope: (AwaitPointerScope, frame).
    @Override
    public Object invoke(Object scope, Object frame) {
        this.scope = (AwaitPointerScope) scope;
        this.frame = (Child) frame;
        return step(null);
    }

    @Override
    public ElementChain getContext() {
        return frame.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        try {
            Failure.throwOnFailure(result);
            step(result);
        } catch (Throwable t) {
            onCancelled();
            frame.resumeWith(new Failure(t));
        }
    }

    /**
     * Unlike Compose's awaitEachGesture, nothing here waits for all pointers to lift between
     * gestures; every event goes straight to onEvent.
     */
    Object step(Object result) {
        while (true) {
            if (result instanceof MotionEventClassifier) onEvent(((MotionEventClassifier) result).pointers);
            result = scope.awaitPointerEvent(pass, this);
            if (Kx.isSuspended(result)) return result;
        }
    }

    protected abstract void onEvent(List changes);

    protected void onCancelled() {}

    protected static float x(Object offset) { return SizeFloats.x(((Number) offset).longValue()); }

    protected static float y(Object offset) { return SizeFloats.y(((Number) offset).longValue()); }

    protected static boolean allUp(List changes) {
        for (Object o : changes) if (((PointerChange) o).pressed) return false;
        return true;
    }

    protected static PointerChange find(List changes, Object id) {
        for (Object o : changes) if (Equality.areEqual(((PointerChange) o).id, id)) return (PointerChange) o;
        return null;
    }
}
