// Stand-in for an R8-merged lambda; kind 4: SwipeToDismissBoxState's Saver restore from a saved value.
package unnamed;

public class v9 implements pa0 {
    final pa0 threshold;
    final byte kind;

    public v9(pa0 threshold, byte kind) {
        this.threshold = threshold;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new v82((w82) saved, threshold, null);
    }
}
