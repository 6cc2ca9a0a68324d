// Stand-in for an R8-merged default-value lambda; kind 22: a composition local's default, none.
package unnamed;

public class IndexedSupplier implements ValueSupplier {
    final byte kind;

    public IndexedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
