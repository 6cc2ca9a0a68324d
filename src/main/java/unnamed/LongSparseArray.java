/*
 * Maps long keys to objects in two parallel arrays kept sorted by key and searched with binary
 * search. remove only puts the DELETED marker in place of a value and sets needsGc. keyAt,
 * valueAt, count, and a put made while the arrays are full, later compact the arrays by moving
 * live pairs down and shrinking size. Between a remove and the next compaction, size still counts
 * deleted slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable {
    /**
     * Set only by remove when a live value becomes DELETED, and cleared by each compaction.
     */
    public boolean needsGc;
    public long[] keys;
    public Object[] values;
    /**
     * Number of used slots, counting DELETED ones until compaction. Slots from size up to the
     * array length are unused.
     */
    public int size;

    public LongSparseArray(int capacity) {
        // A capacity of 0 uses the shared empty arrays, and the first put then grows them.
        if (capacity == 0) {
            this.keys = Modifiers.EMPTY_LONGS;
            this.values = Modifiers.EMPTY_OBJECTS;
        } else {
            // round the byte size up to the next (2^n - 12)
            int alignedSize = capacity * 8;
            // For the default capacity 10 the size is 80 bytes: the candidates 4, 20 and 52 are
            // too small and 116 fits, so both arrays get 116 / 8 = 14 slots.
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (alignedSize <= candidate) {
                    alignedSize = candidate;
                    break;
                }
            }
            int arrayLength = alignedSize / 8;
            this.keys = new long[arrayLength];
            this.values = new Object[arrayLength];
        }
    }

    public LongSparseArray() {
        this(10);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields; both arrays are then cloned so that later puts and
        // removes on either map leave the other's arrays alone. The value objects themselves are
        // shared.
        LongSparseArray clone = (LongSparseArray) super.clone();
        long[] savedKeys = this.keys;
        clone.keys = (long[]) savedKeys.clone();
        Object[] savedValues = this.values;
        clone.values = (Object[]) savedValues.clone();
        return clone;
    }

    public final long keyAt(int index) {
        if (index >= 0) {
            int currentSize = this.size;

            if (index < currentSize) {
                // Compaction runs before the bounds check is repeated, so index refers to live
                // entries only. Compaction can shrink size to or below index, and the repeated
                // check then fails.
                if (this.needsGc) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int writeIndex = 0;
                    for (int i = 0; i < currentSize; i++) {
                        Object value = values[i];
                        // Live pairs move down to writeIndex in order, which keeps the keys
                        // sorted. Vacated value slots are nulled so removed objects are no longer
                        // referenced from the array.
                        if (value != Markers.DELETED) {
                            if (i != writeIndex) {
                                keys[writeIndex] = keys[i];
                                values[writeIndex] = value;
                                values[i] = null;
                            }
                            writeIndex++;
                        }
                    }
                    needsGc = false;
                    size = writeIndex;
                }
                if (index < this.size) {
                    long key = this.keys[index];
                    return key;
                }
            }
        }
        // Reached for a negative or out-of-range index; if Logger.fail returns, 0 is returned.
        Logger.fail(StringJoins.joinInt("Expected index to be within 0..size()-1, but was ", index));
        return 0L;
    }

    public final void put(long key, Object value) {
        Object holder = Markers.DELETED;
        int insertHint = Modifiers.binarySearch(this.keys, this.size, key);

        // An existing key has its value replaced in place, whether it is live or DELETED. Writing
        // over a DELETED value brings the entry back without touching needsGc.
        if (insertHint >= 0) {
            this.values[insertHint] = value;
            return;
        }
        insertHint = ~insertHint;
        int size = this.size;

        // If the insertion point holds a DELETED slot, that slot is reused. Keys stay sorted
        // because the new key falls between the neighbours of that slot.
        if (insertHint < size) {
            Object[] values = this.values;
            if (values[insertHint] == holder) {
                this.keys[insertHint] = key;
                values[insertHint] = value;
                return;
            }
        }

        // Compaction happens here only when the arrays are full. The insertion point is then
        // searched again, because removing slots has shifted the live keys.
        if (this.needsGc) {
            long[] targetKeys = this.keys;
            if (size >= targetKeys.length) {
                Object[] sourceData = this.values;
                int writeIndex = 0;

                for (int index = 0; index < size; ++index) {
                    Object genericValue = sourceData[index];
                    if (genericValue != holder) {
                        if (index != writeIndex) {
                            targetKeys[writeIndex] = targetKeys[index];
                            sourceData[writeIndex] = genericValue;
                            sourceData[index] = null;
                        }
                        writeIndex++;
                    }
                }
                this.needsGc = false;
                this.size = writeIndex;
                insertHint = ~Modifiers.binarySearch(this.keys, writeIndex, key);
            }
        }

        int newSize = this.size;
        if (newSize >= this.keys.length) {
            // round the byte size up to the next (2^n - 12)
            int newCapacity = (newSize + 1) * 8;
            // Growth happens only if size still reaches the array length after any compaction. For
            // example, 14 full slots need 15 * 8 = 120 bytes; 116 is too small and 244 fits, so
            // the arrays grow to 30 slots.
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (newCapacity <= candidate) {
                    newCapacity = candidate;
                    break;
                }
            }
            int limit = newCapacity / 8;

            this.keys = Arrays.copyOf(this.keys, limit);
            this.values = Arrays.copyOf(this.values, limit);
        }

        int currentSize = this.size;
        // When insertHint is before the end, the tail starting at insertHint must first move one
        // place right, or the pair stored there would be overwritten.
        if (currentSize - insertHint != 0) {
            long[] longDestination = this.keys;
            int startIndex = insertHint + 1;
            ArrayProps.copyLongs(longDestination, longDestination, startIndex, insertHint, currentSize);
            Object[] objectDestination = this.values;
            ArrayProps.copyObjects(objectDestination, objectDestination, startIndex, insertHint, this.size);
        }

        this.keys[insertHint] = key;
        this.values[insertHint] = value;
        ++this.size;
    }

    /**
     * A missing key, or one that is already DELETED, leaves the arrays and needsGc unchanged.
     */
    public final void remove(long key) {
        int index = Modifiers.binarySearch(this.keys, this.size, key);

        if (index >= 0) {
            Object[] valueArray = this.values;
            Object current = valueArray[index];

            Object marker = Markers.DELETED;
            if (current != marker) {
                valueArray[index] = marker;
                this.needsGc = true;
            }
        }
    }

    /**
     * Compacts first if needed, so the returned count excludes removed entries.
     */
    public final int count() {
        boolean pendingGc = this.needsGc;
        if (pendingGc) {
            int capacity = this.size;
            long[] sourceKeys = this.keys;
            Object[] sourceValues = this.values;
            int writePos = 0;
            for (int i = 0; i < capacity; i++) {
                Object value = sourceValues[i];
                if (value != Markers.DELETED) {
                    if (i != writePos) {
                        sourceKeys[writePos] = sourceKeys[i];
                        sourceValues[writePos] = value;
                        sourceValues[i] = null;
                    }
                    writePos++;
                }
            }
            needsGc = false;
            size = writePos;
        }
        return size;
    }

    public final Object valueAt(int index) {
        if (index >= 0) {
            int count = size;
            if (index < count) {
                if (needsGc) {
                    long[] compactedKeys = keys;
                    Object[] compactedValues = values;
                    int writeIndex = 0;
                    for (int readIndex = 0; readIndex < count; readIndex++) {
                        Object value = compactedValues[readIndex];
                        if (value != Markers.DELETED) {
                            if (readIndex != writeIndex) {
                                compactedKeys[writeIndex] = compactedKeys[readIndex];
                                compactedValues[writeIndex] = value;
                                compactedValues[readIndex] = null;
                            }
                            writeIndex++;
                        }
                    }
                    needsGc = false;
                    size = writeIndex;
                }
                if (index < size) {
                    Object target = values[index];
                    return target;
                }
            }
        }
        // Same bounds rule as keyAt; if Logger.fail returns, null is returned.
        Logger.fail(StringJoins.joinInt("Expected index to be within 0..size()-1, but was ", index));
        return null;
    }

    @Override
    public final String toString() {
        // count() compacts first, so the keyAt and valueAt calls below find needsGc false and size
        // already final.
        int size = this.count();
        String emptyMarker = "{}";
        if (size <= 0) {
            return emptyMarker;
        }
        int capacity = this.size * 28;
        StringBuilder builder = new StringBuilder(capacity);
        char openBrace = '{';
        builder.append(openBrace);
        int total = this.size;

        for (int iterator = 0; iterator < total; iterator++) {
            boolean first = iterator > 0 ? true : false;
            if (first) {
                builder.append(", ");
            }
            long currentKey = this.keyAt(iterator);
            builder.append(currentKey);
            char equalSign = '=';
            builder.append(equalSign);
            Object value = this.valueAt(iterator);
            // A value that is this map itself is printed as "(this Map)", so a self-reference
            // cannot make toString recurse forever.
            boolean isOtherMap = value != this;
            if (isOtherMap) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        char closeBrace = '}';
        builder.append(closeBrace);
        String result = builder.toString();
        return result;
    }
}
