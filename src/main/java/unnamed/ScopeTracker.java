/*
 * Holds three state flags and a SimpleMap of entries. clearEntries scans the map's control words
 * group by group and reads the elements of any ScopeBucket values before clearing the map.
 */
package unnamed;

/**
 * 以 SimpleMap 记录条目的记账表，带有 enabled 等状态标志。
 */
public final class ScopeTracker implements Clearable {

    public boolean dirty;
    public boolean enabled = true;
    public boolean frozen;

    public final SimpleMap entries = new SimpleMap();

    public final void clearEntries() {
        SimpleMap entries = this.entries;
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        // metadata holds one control byte per slot, eight to a long, and last is the index of the
        // final group scanned. An array shorter than two words skips the scan entirely.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            // 遍历所有已占用的槽位（对元素不做处理），随后清空映射
            while (true) {
                long word = metadata[group];
                // The masked value equals 0x8080808080808080 only when every byte has its high bit
                // set and its low bit clear; such a word has no full slot and is skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for each group before last and 7 for the last one; with last = 2,
                    // group 0 gives ~(-2) = 1, shift 0, count 8, while group 2 gives ~0 = -1,
                    // shift 1, count 7.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A control byte below 128, meaning its high bit is clear, marks an
                        // occupied slot.
                        if ((0xffL & word) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ScopeBucket) {
                                ScopeBucket bucket = (ScopeBucket) value;
                                Object[] content = bucket.content;
                                int size = bucket.size;
                                for (int i = 0; i < size; i++) {
                                    Object element = content[i];
                                }
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group has a count of 7, so this break ends the scan there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        entries.clear();
    }
}
