/*
 * Iterates the source's element sequence, passes each element through the source's transform, and
 * rejects removal.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyMappingIterator implements Iterator,  MappedMarker {
    public final TraversalSource source;
    public final Iterator iterator;

    public ReadOnlyMappingIterator(TraversalSource source) {
        this.source = source;
        // The underlying iterator is taken once, at construction, so every next and hasNext walks
        // that single pass.
        this.iterator = ((ElementSequence) this.source.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((ValueTransform) this.source.order).apply(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
