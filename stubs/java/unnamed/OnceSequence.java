// Stand-in for kotlin.sequences.ConstrainedOnceSequence: a sequence over an iterator, iterable once.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class OnceSequence implements KeySequence {
    private final AtomicReference<Iterator> iterator;

    public OnceSequence(Iterator iterator) {
        this.iterator = new AtomicReference<>(iterator);
    }

    @Override
    public Iterator iterator() {
        Iterator it = iterator.getAndSet(null);
        if (it == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return it;
    }
}
