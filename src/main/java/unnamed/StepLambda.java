/*
 * One class serves three actions, chosen by kind on each invoke. Kinds 0 and 1 swap entries in a
 * list state, and kind 2 writes an int.
 */
package unnamed;

/** Combo editor step actions: kind 0 moves a step up, 1 down; kind 2 picks a save slot. */
public final class StepLambda implements ea0 {
    public final MutableState state;
    public final int index;
    public final byte kind;

    public StepLambda(MutableState state, int index, byte kind) {
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    /**
     * Takes slot before state; slot is stored as index.
     */
    public StepLambda(int slot, MutableState state, byte kind) {
        this(state, slot, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            state.setValue(index);
            return Unit.INSTANCE;
        }
        // The list is copied so the state is given a new object instead of a mutated one.
        java.util.List steps = new java.util.ArrayList((java.util.List) state.getValue());
        int other = kind == 0 ? index - 1 : index + 1;
        // The first step has no step above it and the last has none below, so nothing is set. For
        // example, index 0 with kind 0 gives other -1.
        if (other >= 0 && other < steps.size()) {
            java.util.Collections.swap(steps, index, other);
            state.setValue(steps);
        }
        return Unit.INSTANCE;
    }
}
