// Stand-in for compareBy(selector): orders by the selector's Comparable value, nulls first.
package unnamed;

public class KeyComparator implements java.util.Comparator {
    public final Object selector;

    public KeyComparator(Object selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) Fn.invoke(selector, a), (Comparable) Fn.invoke(selector, b));
    }
}
