// Stand-in for kotlin.enums.EnumEntries: the read-only list of an enum's entries.
package unnamed;

public interface q50 extends java.util.List {
    /** EnumEntriesKt.enumEntries(values): iterated by an AbstractList iterator (g0). */
    static q50 of(Object[] values) {
        final class Entries extends java.util.AbstractList implements q50, java.util.RandomAccess {
            @Override public Object get(int index) { return values[index]; }
            @Override public int size() { return values.length; }
            @Override public java.util.Iterator iterator() { return new g0(this, (byte) 0); }
        }
        return new Entries();
    }
}
