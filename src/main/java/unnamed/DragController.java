/*
 * A drag controller that holds three observable boolean flags and a dp-to-pixel conversion.
 * isActive reports the pressed flag. dispatch runs a scoped suspending block built from this
 * controller, the event and the drop target. toPixels passes its input through the injected
 * transform.
 */
package unnamed;

public final class DragController implements ScrollableController {

    public final ValueTransform context;
    public final DragScope listener;
    public final MutationGuard pointerState;

    public final ObservableState isPressed;
    public final ObservableState isDragging;
    public final ObservableState isPending;

    /**
     * All three flags start false, and the listener is given a reference back to this controller.
     */
    public DragController(ValueTransform context) {
        this.context = context;
        this.listener = new DragScope(this);
        this.pointerState = new MutationGuard();
        this.isPressed = StateFactory.mutableOf(Boolean.valueOf(false));
        this.isDragging = StateFactory.mutableOf(Boolean.valueOf(false));
        this.isPending = StateFactory.mutableOf(Boolean.valueOf(false));
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) isPressed.getValue()).booleanValue();
    }

    @Override
    public final Object dispatch(MutationPriority event, ActionCallback2 dropTarget, Continuation2 completion) {
        SuspendContinuation2 run = new SuspendContinuation2(this, event, dropTarget, null, (byte) 9);
        Object result = ContentFactory.runScoped(run, completion);

        // Returns the suspension marker when the block suspends; otherwise any result is dropped
        // and Unit is returned.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final float toPixels(float dp) {
        // The transform's result must be a Number, or the cast fails.
        return ((Number) context.invoke(dp)).floatValue();
    }

}
