// Stand-in for an R8-merged lambda; kind 15 sets a state to its argument.
package unnamed;

public class StateSetter implements ValueTransform {
    final MutableState state;
    final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
