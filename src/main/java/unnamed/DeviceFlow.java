/*
 * Filters a Sequence or Iterable source eagerly: each call to iterator runs the predicate over the
 * whole source and returns an iterator over a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A filtered sequence of input devices: filter(predicate) when keep, else filterNot. */
public final class DeviceFlow implements kotlin.sequences.Sequence {
    public final Object source;
    public final boolean keep;
    public final Object predicate;

    public DeviceFlow(Object source, boolean keep, Object predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    public final List toList() {
        // The source must be a Sequence or an Iterable; any other object makes the cast throw
        // ClassCastException.
        Iterator it = source instanceof kotlin.sequences.Sequence ? ((kotlin.sequences.Sequence) source).iterator() : ((Iterable) source).iterator();
        kotlin.jvm.functions.Function1 test = (kotlin.jvm.functions.Function1) predicate;
        ArrayList out = new ArrayList();
        while (it.hasNext()) {
            Object o = it.next();
            // Only a result equal to Boolean.TRUE counts as a match. With keep false, elements
            // whose predicate returns false, null or a non-Boolean are kept.
            if (Boolean.TRUE.equals(test.invoke(o)) == keep) out.add(o);
        }
        return out;
    }

    @Override
    public Iterator iterator() {
        return toList().iterator();
    }
}
