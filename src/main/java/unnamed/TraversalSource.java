/*
 * An iterable source whose kind byte picks the iterator: 0 gives a match iterator over the source,
 * 1 a file-tree iterator, 2 a generator iterator, and any other value a mapping iterator. The File
 * constructor fixes kind 1 with bottom-up order.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class TraversalSource implements IterableSource {

    public final Object source;
    public final Object order;
    public final byte kind;

    public TraversalSource(File root) {

        this.kind = 1;
        this.source = root;
        this.order = WalkDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: return new MatchIterator((qy) source);
            case 1: return new FileTreeIterator(this);
            case 2: return new GeneratorIterator(this);
            // Covers every other byte value, negatives included.
            default: return new ReadOnlyMappingIterator(this);
        }
    }

    public TraversalSource(Object source, Mapper order, byte kind) {

        this.kind = kind;
        this.source = source;
        this.order = order;
    }

}
