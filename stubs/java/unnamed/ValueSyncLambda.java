// Stand-in for Compose text field value sync effect: stores the combined value when it differs from the state's.
package unnamed;

public final class ValueSyncLambda implements ValueSupplier {
    public final Object value;
    public final Object state;
    public final byte kind;

    public ValueSyncLambda(Object value, Object state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state instanceof MutableState) {
            MutableState s = (MutableState) state;
            if (!value.equals(s.getValue())) s.setValue(value);
        } else if (state instanceof MutableValueHolder) {
            MutableValueHolder s = (MutableValueHolder) state;
            if (!value.equals(s.value)) s.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
