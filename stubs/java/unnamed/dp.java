// Stand-in for kotlin.collections.CollectionsKt.removeAll(MutableList, predicate).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class dp {
    private dp() {
    }

    public static boolean u0(List list, kotlin.jvm.functions.Function1 predicate) {
        boolean removed = false;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if ((Boolean) predicate.invoke(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
