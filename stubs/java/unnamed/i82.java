// Stand-in for the pointer-input element of the slider's press handling: keys and the tap handler.
package unnamed;

import java.util.Objects;

public final class i82 extends ModifierChain {
    public final Object key1, key2;
    public final Object[] keys;
    public final Object handler;

    public i82(Object key1, Object key2, Object[] keys, Object handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i82 && Objects.equals(((i82) o).key1, key1) && Objects.equals(((i82) o).key2, key2) && ((i82) o).handler == handler;
    }

    @Override
    public int hashCode() { return Objects.hash(key1, key2); }
}
