/*
 * Chains two comparators: the key comparator decides the order, and only on a tie (result 0) does
 * the next comparator decide. Items with equal keys are thus ordered by the secondary rule.
 */
package unnamed;

import java.util.Comparator;

public final class ThenComparator implements Comparator {
    public final KeyComparator comparator;
    public final CompositeComparator nextComparator;

    public ThenComparator(KeyComparator keyComparator, CompositeComparator compositeComparator) {
        this.comparator = keyComparator;
        this.nextComparator = compositeComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.comparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return this.nextComparator.compare(obj, obj2);
    }
}
