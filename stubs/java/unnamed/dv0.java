// Stand-in for an R8-merged lambda; kind 18: rememberSaveable's init of a SwipeToDismissBoxState.
package unnamed;

public class dv0 implements ea0 {
    final Object value;
    final pa0 threshold;
    final byte kind;

    public dv0(Object value, pa0 threshold, byte kind) {
        this.value = value;
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new v82((w82) value, threshold, null);
    }
}
