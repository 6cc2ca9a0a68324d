// Stand-in for MutableObjectList of inset rect states.
package unnamed;

public class StateVector {
    public Object[] items = new Object[4];
    public int count;

    public int count() {
        return count;
    }

    public boolean isNotEmpty() {
        return count != 0;
    }

    public void add(Object item) {
        if (count == items.length) items = java.util.Arrays.copyOf(items, count * 2);
        items[count++] = item;
    }
}
