/*
 * Open-addressing hash set of primitive longs. It keeps one control byte per slot, packed eight
 * per long in controlBytes, with the elements in the parallel slots array. A control byte below
 * 0x80 marks a full slot and holds a 7-bit hash tag; 0x80 fills unused slots and 0xFF ends the
 * table. allocate() sizes both arrays, contains() and findSlot() probe eight slots at a time, and
 * equals, hashCode and toString walk the control longs to visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    /**
     * Slot count, also ANDed with probe positions to wrap them. It wraps evenly only in the form
     * 2^k - 1, as the minimum of 7 does; 0 means no storage.
     */
    public int capacityMask;
    public long[] controlBytes = ControlBytes.a;
    public int growthLeft;
    public long[] slots = r71.a;

    public int size;

    public LongHashSet(int requestedSize) {

        // A negative size ends in throw null, which raises NullPointerException if u9.t returns
        // normally.
        if (requestedSize < 0) {
            u9.t("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(ControlBytes.d(requestedSize));
    }

    public final void allocate(int capacity) {

        // Any positive request gets at least 7 slots, or ControlBytes.c(capacity) if that is
        // larger; zero or a negative request gives an empty table.
        int newCapacity = 7;
        if(capacity > 0) {

            if(newCapacity < ControlBytes.c(capacity)) {
                newCapacity = ControlBytes.c(capacity);
            }
        }
        else {
            newCapacity = 0;
        }

        this.capacityMask = newCapacity;
        long[] controls;
        if(newCapacity == 0) {
            controls = ControlBytes.a;
        }
        else {
            // Allocates one control long per 8 slots plus spare bytes, so the sentinel and an
            // 8-byte window read from any position stay in bounds. For example, 7 slots gives (22
            // & ~7) >> 3 = 2 longs, each filled with 0x80 in every byte.
            int groupCount = (newCapacity + 15 & 0xFFFFFFF8) >> 3;
            controls = new long[groupCount];
            Arrays.fill(controls, 0, groupCount, -9187201950435737472L);
        }

        this.controlBytes = controls;

        // Mark the sentinel byte that ends the control bytes
        int sentinelGroup = newCapacity >> 3;
        // Writes 0xFF into the byte just after the last slot; for 7 slots that is byte 7 of long
        // 0, leaving slots 0 to 6 for elements.
        long sentinelBits = 255L << ((newCapacity & 7) << 3);
        controls[sentinelGroup] = controls[sentinelGroup] & ~sentinelBits | sentinelBits;
        this.growthLeft = ControlBytes.a(this.capacityMask) - this.size;
        this.slots = new long[newCapacity];
    }

    public final boolean contains(long element) {

        // Scrambles the element hash; the low 7 bits become the tag, and the remaining bits pick
        // the starting probe position.
        int hash = Long.hashCode(element) * -862048943;
        hash = hash ^ (hash << 16);

        int h2 = hash & 0x7F;
        int mask = this.capacityMask;
        int position = hash >>> 7 & mask;
        int stride = 0;
        while(true) {
            long[] controls = this.controlBytes;

            int groupIndex = position >> 3;
            int bitShift = (position & 7) << 3;
            long group = controls[groupIndex] >>> bitShift;
            long negShift = -(long) bitShift;

            // Joins the tail of this long with the head of the next, so group holds the 8 control
            // bytes starting at position. For example, position 13 uses bytes 5 to 7 of long 1 and
            // bytes 0 to 4 of long 2. When bitShift is 0 the mask is zero; a Java shift by 64
            // would otherwise OR in the whole next long.
            group |= controls[groupIndex + 1] << 64 - bitShift & (negShift >> 0x3F);

            long word = group ^ (((long) h2) * 72340172838076673L);
            // After XOR with the tag repeated in every byte, bytes equal to the tag become zero
            // and get their high bit set in matches. Occasional false hits are weeded out by
            // comparing the stored element.
            long zeroBytes = (word - 72340172838076673L) & (~word);

            long matches = zeroBytes & 0x8080808080808080L;

            int index1 = -1;
            while(true) {

                if(matches != 0L) {
                    int slot = ((Long.numberOfTrailingZeros(matches) >> 3) + position & mask);
                    long candidate = this.slots[slot];
                    if(candidate != element) {
                        // Clears the lowest match bit to try the next candidate in this window.
                        matches &= matches - 1L;
                        continue;
                    }

                    index1 = slot;
                }
                else if((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                    // The stride grows by 8 each round, giving offsets of 8, 24 and 48 from the
                    // start, wrapped by the mask.
                    stride += 8;
                    position = stride + position & mask;
                    break;
                }

                if(index1 >= 0) {
                    return true;
                }
                else {
                    return false;
                }
            }
        }
    }

    /**
     * Returns the first slot from hash & mask, using the same probe pattern as contains, whose
     * control byte has the high bit set and bit 0 clear; this matches 0x80 but not 0xFF.
     */
    public final int findSlot(int hash) {
        int mask = this.capacityMask;
        hash &= mask;
        int index = 0;
        while(true) {
            long[] controls = this.controlBytes;

            int groupIndex = hash >> 3;
            int bitShift = (hash & 7) << 3;
            long low = controls[groupIndex] >>> bitShift;
            long shiftLeft = 64 - bitShift;
            long highMask = -((long) bitShift) >> 0x3F;
            long group = low | (controls[groupIndex + 1] << shiftLeft & highMask);

            group &= (~group << 7) & 0x8080808080808080L;
            if(group != 0L) {
                return (Long.numberOfTrailingZeros(group) >> 3) + hash & mask;
            }

            index += 8;
            hash = hash + index & mask;
        }
    }

    @Override
    public boolean equals(Object other) {
        int limit;

        if(other == this) {
            return true;
        }

        if(!(other instanceof LongHashSet)) {
            return false;
        }

        // Equal sizes, plus every element here being found in other, mean both sets hold the same
        // elements.
        if(((LongHashSet)other).size != this.size) {
            return false;
        }

        long[] data = this.slots;

        long[] controls = this.controlBytes;

        int groupCount = controls.length - 2;
        if(groupCount < 0) {
            return true;
        }

        for(int groupIndex = 0; true; groupIndex++) {

            long group = controls[groupIndex];
            // Skips a control long whose 8 bytes all have the high bit set and bit 0 clear, since
            // it holds no full slot.
            if(((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                // This evaluates to 1 only when groupIndex equals groupCount, so limit is 7 for
                // the last group and 8 elsewhere.
                int lim = (~(groupIndex - groupCount)) >>> 31;
                limit = 8 - lim;
                for(int i = 0; i < limit; ++i) {
                    if((0xFF & group) < 128L) {
                        int slotIndex = (groupIndex << 3) + i;
                        long element = data[slotIndex];
                        if(!((LongHashSet) other).contains(element)) {
                            return false;
                        }
                    }
                    group >>= 8;
                }
                if(limit != 8) {
                    break;
                }
            }

            if(groupIndex == groupCount) {
                break;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        long[] slots = this.slots;
        long[] ctrl  = this.controlBytes;

        int groups = ctrl.length - 2;
        if (groups < 0) return 0;

        // Sums the element hashes, so the result does not depend on slot layout and equal sets
        // hash alike; int overflow wraps.
        int result = 0;
        for (int gi = 0; ; gi++) {

            long value = ctrl[gi];
            // Skip groups without any full slot
            if ((((~value << 7) & value) & 0x8080808080808080L) != 0x8080808080808080L) {
                // The last group only has 7 usable slots
                int limit = 8 - ((~(gi - groups)) >>> 31);
                int extraBytes = 0;
                while (extraBytes < limit) {
                    // If byte is full (<0x80 in lowest byte)
                    if ((value & 0xFF) < 0x80L) {
                        // Compute the associated slot index
                        int slotIndex = (gi << 3) + extraBytes;
                        // Add hash code to the result
                        result += Long.hashCode(slots[slotIndex]);
                    }
                    value >>= 8; // Shift right to handle remaining bytes
                    extraBytes++;
                }
                if (extraBytes != 8) {
                    // The last group has been processed
                    return result;
                }
            }
            if (gi == groups) return result;
        }
    }

    @Override
    public String toString() {

        // Lists full slots in storage order, such as [3, 7], and gives [] for an unallocated
        // table.
        StringBuilder builder = new StringBuilder("[");
        long[] elements = this.slots;
        long[] controls = this.controlBytes;
        int count = 0;
        int groupCount = controls.length - 2;

        if(groupCount < 0) {
            builder.append("]");
            return builder.toString();
        }

        int groupIndex = 0;
        while(true) {

            long group = controls[groupIndex];
            int limit;
            if(((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                int lim = (~(groupIndex - groupCount)) >>> 31;
                limit = 8 - lim;
                for(int slot = 0; slot < limit; ++slot) {
                    if((0xFF & group) < 0x80) {
                        int slotIndex = (groupIndex << 3) + slot;
                        long element = elements[slotIndex];
                        if(count == -1) {
                            builder.append("...");
                            return builder.toString();
                        }

                        if (count != 0) {
                            builder.append(", ");
                        }

                        builder.append(element);
                        ++count;
                    }

                    group >>= 8;
                }

                 if (limit != 8) {
                    // The last group has been processed
                    break;
                 }
            }

            if (groupIndex == groupCount) {
                break;
            }
            groupIndex += 1;
        }

        builder.append("]");
        return builder.toString();
    }
}
