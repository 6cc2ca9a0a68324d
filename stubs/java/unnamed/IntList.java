// Stand-in for androidx.collection.MutableIntList.
package unnamed;

import java.util.Arrays;

public class IntList {
    public int[] content;
    public int size;

    public IntList(int initialCapacity) {
        content = new int[Math.max(0, initialCapacity)];
    }

    public void add(int value) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(4, size * 2));
        content[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        return content[index];
    }
}
