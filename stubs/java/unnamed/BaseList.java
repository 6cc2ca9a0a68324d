// Stand-in for kotlin.collections.AbstractList.
package unnamed;

public abstract class BaseList extends ListSource {
    public BaseList(int unused) {
    }
}
