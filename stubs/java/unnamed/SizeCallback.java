// Stand-in for an R8-merged size-changed lambda; kind 14 stores the new size in the value.
package unnamed;

public class SizeCallback implements ActionCallback1 {
    final ObservableValue value;
    final byte kind;

    public SizeCallback(ObservableValue value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        value.setValue(size);
        return Unit.INSTANCE;
    }
}
