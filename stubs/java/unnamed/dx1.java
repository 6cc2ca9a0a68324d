// Stand-in for an R8-merged lambda; kind 28: SwipeToDismissBoxState's Saver save (its current value).
package unnamed;

public class dx1 implements ActionCallback2 {
    final byte kind;

    public dx1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        return ((v82) state).getCurrentValue();
    }
}
