// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10).
package unnamed;

import java.util.Collection;

public final class zo {
    private zo() {
    }

    public static int r0(Iterable i) {
        return i instanceof Collection ? ((Collection) i).size() : 10;
    }
}
