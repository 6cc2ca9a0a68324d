/*
 * Growable list of primitive longs: size counts the used slots at the front of values, and the
 * slots beyond it are spare capacity that hashCode and toString skip.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values;

    public LongList(int capacity) {
        // A zero capacity shares ListUtils.EMPTY_LONG_ARRAY; the first add finds length 0 and
        // copies into a new array, so the shared array is not written.
        this.values = capacity == 0 ? ListUtils.EMPTY_LONG_ARRAY : new long[capacity];
    }

    public LongList() {
        this(16);
    }

    public final void add(long value) {
        int desiredSize = this.size + 1;
        long[] buffer = this.values;
        if (buffer.length < desiredSize) {
            int oldLength = buffer.length;
            // Grows to one and a half times the old length, or to the needed size if that is
            // larger: a full 16-slot array grows to 24, and an empty one grows to 1 because 0 * 3
            // / 2 is 0.
            int grown = oldLength * 3 / 2;
            int newCapacity = Math.max(desiredSize, grown);
            long[] copied = Arrays.copyOf(buffer, newCapacity);
            buffer = copied;
            this.values = copied;
        }

        buffer[this.size] = value;
        this.size = this.size + 1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equalsResult;
        if (other instanceof LongList) {
            // Lists of different size are unequal at once; otherwise elements are compared by
            // index, and the first mismatch returns false.
            if (((LongList) other).size == this.size) {
                long[] left = this.values;
                long[] right = ((LongList) other).values;
                IntRange range = MathUtils.rangeOf(0, this.size);
                int start = range.start;
                int end = range.end;
                if (start <= end) {
                    boolean sameValue;
                    do {
                        if (left[start] == right[start]) {
                            sameValue = true;
                        } else {
                            sameValue = false;
                        }

                        if (!sameValue) {
                            return false;
                        }
                    } while (start != end && ++start <= end);

                    equalsResult = true;
                    return equalsResult;
                }

                equalsResult = true;
                return equalsResult;
            }
        }

        equalsResult = false;
        return equalsResult;
    }

    @Override
    public final int hashCode() {
        long[] data = this.values;
        int count = this.size;
        int total = 0;

        for (int index = 0; index < count; index++) {
            long value = data[index];
            int hash = Long.hashCode(value);
            // Each element adds 31 times its Long.hashCode, so [1, 2] hashes to 93 and element
            // order does not change the result.
            total += 31 * hash;
        }

        return total;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char open = '[';
        builder.append(open);
        long[] data = this.values;
        int count = this.size;
        int index = 0;

        while (true) {
            if (index < count) {
                long current = data[index];
                int marker = -1;
                if (index != marker) {
                    int zero = 0;
                    // A separator goes before every element but the first, giving "[1, 2]" for two
                    // elements and "[]" when empty.
                    if (index != zero) {
                        builder.append(", ");
                    }

                    builder.append(current);
                    ++index;
                    continue;
                }

                builder.append("...");
            } else {
                builder.append(']');
            }

            return builder.toString();
        }
    }
}
