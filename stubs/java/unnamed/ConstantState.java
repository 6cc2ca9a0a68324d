// Stand-in for Compose runtime's ImmutableState (a state that never changes).
package unnamed;


public final class ConstantState implements ReadableState {
    public final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
