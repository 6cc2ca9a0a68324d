/*
 * Removes the step at a fixed index from the steps state and clears the limit message.
 */
package unnamed;

/** Combo editor: deletes a step and clears the step-limit message. */
public final class TransitionLambda implements ea0 {
    public final MutableState stepsState;
    public final int index;
    public final MutableState limitState;

    public TransitionLambda(MutableState stepsState, int index, MutableState limitState) {
        this.stepsState = stepsState;
        this.index = index;
        this.limitState = limitState;
    }

    @Override
    public Object invoke() {
        // A fresh copy is set rather than editing the held list; an out-of-range index leaves the
        // steps untouched, yet the message is still cleared.
        java.util.List steps = new java.util.ArrayList((java.util.List) stepsState.getValue());
        if (index >= 0 && index < steps.size()) {
            steps.remove(index);
            stepsState.setValue(steps);
        }
        limitState.setValue(null);
        return Unit.INSTANCE;
    }
}
