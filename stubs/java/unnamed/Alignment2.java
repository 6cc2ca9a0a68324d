// Stand-in for kotlin.collections.EmptyMap (emptyMap()): one empty read-only map under several names.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Kotlin's EmptyMap, there is no readResolve here, so deserializing gives a new instance
 * rather than EMPTY.
 */
public final class Alignment2 extends AbstractMap implements java.io.Serializable {
    public static final Alignment2 EMPTY = new Alignment2();
    public static final Alignment2 DEFAULT = EMPTY, NONE = EMPTY, d = EMPTY, instance = EMPTY, none = EMPTY, EMPTY_LINES = EMPTY;

    private Alignment2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && ((Map) other).isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }
}
