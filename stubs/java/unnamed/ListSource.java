// Stand-in for kotlin.collections.AbstractList.
package unnamed;

public abstract class ListSource extends java.util.AbstractList {
    public abstract int getSize();

    public final int size() {
        return getSize();
    }
}
