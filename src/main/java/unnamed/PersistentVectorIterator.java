/*
 * List iterator over a VectorBuilder whose elements sit in a trie plus a tail array. Positions
 * before the tail offset are read through a TrieIterator, and the rest come straight from the
 * tail. Every call first compares the builder's modification count with the captured one, and each
 * mutating call re-reads that count, the size and the trie position. As a result, only changes
 * made through this iterator keep it usable.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentVectorIterator extends IndexedListIterator {
    public final VectorBuilder vector;
    public int modCount;
    public int lastReturned;
    public TrieIterator leafIterator;

    public PersistentVectorIterator(VectorBuilder vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        // Any builder change not made through this iterator makes the next call throw
        // ConcurrentModificationException.
        this.modCount = this.vector.modCount();
        this.lastReturned = -1;
        this.updateRoot();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        this.checkForComodification();
        int index = this.index;
        VectorBuilder vector = this.vector;
        vector.add(index, element);
        this.index += 1;
        this.size = vector.getSize();
        this.modCount = vector.modCount();
        // Resetting lastReturned makes remove or set right after add throw IllegalStateException.
        this.lastReturned = -1;
        this.updateRoot();
    }

    // Points the trie iterator at the builder's current root, or drops it when there is no root.
    public final void updateRoot() {
        Object[] root = this.vector.root;
        if (root == null) {
            this.leafIterator = null;
        } else {
            // Rounds size-1 down to a multiple of 32, giving the first index held in the tail;
            // size 70 gives 69 & -32 = 64.
            int tailOffset = this.vector.size - 1 & -32;
            int index = this.index;
            // Positions inside the tail are clamped to the tail offset, the end of the trie part.
            if (index > tailOffset) {
                index = tailOffset;
            }

            // Each trie level covers 5 bits of index, so shift 5 gives depth 2.
            int depth = this.vector.shift / 5 + 1;
            TrieIterator leaf = this.leafIterator;
            if (leaf == null) {
                this.leafIterator = new TrieIterator(root, index, tailOffset, depth);
            } else {
                leaf.index = index;
                leaf.size = tailOffset;
                leaf.height = depth;
                Object[] path = leaf.path;
                boolean rootOnly;
                // The path array is reused and is grown only when the trie has become deeper than
                // it can hold.
                if (path.length < depth) {
                    path = new Object[depth];
                    leaf.path = path;
                }

                path[0] = root;
                // At the tail offset, the trie iterator is marked at its end and its path is
                // filled for the element just before it.
                rootOnly = index == tailOffset;
                leaf.atEnd = rootOnly;
                leaf.fillPath(index - (rootOnly ? 1 : 0), 1);
            }
        }
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (this.hasNext()) {
            int index = this.index;
            this.lastReturned = index;
            TrieIterator leaf = this.leafIterator;
            VectorBuilder vector = this.vector;
            // No root means every element is in the tail, indexed directly by position.
            if (leaf == null) {
                Object[] tail = vector.tail;
                this.index = index + 1;
                return tail[index];
            } else if (leaf.hasNext()) {
                this.index += 1;
                return leaf.next();
            } else {
                // Once the trie is exhausted, the tail index is the position minus the tail
                // offset; position 65 with offset 64 reads tail[1].
                return vector.tail[this.index++ - leaf.size];
            }
        } else {
            u9.p();
            return null;
        }
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (this.hasPrevious()) {
            int index = this.index;
            this.lastReturned = index - 1;
            TrieIterator leaf = this.leafIterator;
            VectorBuilder vector = this.vector;
            if (leaf == null) {
                Object[] tail = vector.tail;
                index--;
                this.index = index;
                return tail[index];
            } else {
                int tailOffset = leaf.size;
                // Above the tail offset, the previous element lies in the tail; at or below it,
                // the trie iterator steps back.
                if (index > tailOffset) {
                    Object[] tail = vector.tail;
                    index--;
                    this.index = index;
                    return tail[index - tailOffset];
                } else {
                    index--;
                    this.index = index;
                    return leaf.previous();
                }
            }
        } else {
            u9.p();
            return null;
        }
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        int removed = this.lastReturned;
        if (removed == -1) {
            throw new IllegalStateException();
        } else {
            VectorBuilder vector = this.vector;
            vector.removeAt(removed);
            int last = this.lastReturned;
            // After next(), the removed element sat just before the cursor, so the cursor moves
            // back onto it. After previous(), lastReturned equals the index and the cursor stays
            // put.
            if (last < this.index) {
                this.index = last;
            }

            this.size = vector.getSize();
            this.modCount = vector.modCount();
            this.lastReturned = -1;
            this.updateRoot();
        }
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        int index = this.lastReturned;
        if (index == -1) {
            throw new IllegalStateException();
        }
        VectorBuilder vector = this.vector;
        vector.set(index, element);
        // set keeps lastReturned, so set can be repeated on the same element; the count is re-read
        // so the builder's own change does not trip the next check.
        this.modCount = vector.modCount();
        this.updateRoot();
    }
}
