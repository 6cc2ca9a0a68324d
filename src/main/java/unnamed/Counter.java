package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A reference count (closing at zero); as an index list, count is how many to add (-1: two). */
public final class Counter extends AtomicInteger {
    public int count = -1;
    public final IntArrayList2 values = new IntArrayList2();

    public Counter() {
    }

    public Counter(int initial) {
        super(initial);
    }

    public final void add(int value) {
        values.add(value);
    }

    /** A growable int list. */
    public static final class IntArrayList2 {
        public int[] data = new int[4];
        public int size;

        public void add(int v) {
            if (size == data.length) data = java.util.Arrays.copyOf(data, size * 2);
            data[size++] = v;
        }
    }
}
