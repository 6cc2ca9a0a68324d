// Stand-in for androidx.collection.MutableScatterMap (R8 name) made with an initial capacity.
package unnamed;

public class d81 extends ScatterCore {
    public d81(int initialCapacity) {
        super(initialCapacity, true);
    }
}
