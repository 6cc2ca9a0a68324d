/*
 * Holds the state of a value animation: the current value in an observable state, a velocity in
 * vector form, two nanosecond timestamps and a running flag. The converter's a function turns a
 * value into vector form, and its b function turns the stored velocity back into the value type
 * for getVelocity and toString.
 */
package unnamed;

public final class AnimationState implements ValueHolder2 {

    public final ObservableState valueState;

    public final lo2 animationSpec;

    public ne velocityRef;

    public long lastFrameTimeNanos;

    public long finishedTimeNanos;

    public boolean isRunning;

    public AnimationState(lo2 typeConverter, Object initialValue, ne initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.animationSpec = typeConverter;
        this.valueState = StateFactory.p(initialValue);
        ne velocity;
        // A given velocity goes through Modifiers.n. Otherwise the converter maps the initial
        // value to vector form and d() is called on that vector before it is stored.
        if (initialVelocity != null) {
            velocity = Modifiers.n(initialVelocity);
        } else {
            velocity = (ne) typeConverter.a.i(initialValue);
            velocity.d();
        }
        this.velocityRef = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object getVelocity() {
        return this.animationSpec.b.i(this.velocityRef);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    public AnimationState(lo2 typeConverter, Object initialValue, ne initialVelocity, int defaultsMask) {
        // When bit value 4 of defaultsMask is set, initialVelocity is dropped and the
        // converter-derived vector is used instead. Both timestamps start at Long.MIN_VALUE and
        // isRunning starts false.
        this(typeConverter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
