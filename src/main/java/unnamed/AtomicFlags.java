/*
 * Keeps bit flags in one atomic int. hasFlag is true when any bit of the mask is set, and addFlag
 * sets bits without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements FlagOwner {
    public final AtomicBits flags = new AtomicBits(0);

    public final boolean hasFlag(int flagMask) {
        return (this.flags.get() & flagMask) != 0;
    }

    public final void addFlag(int flagMask) {
        AtomicInteger flags;
        int original;
        int updated;
        // The loop retries only while compareAndSet loses a race. A mask whose bits already
        // overlap the value ends the loop with no write.
        do {
            flags = this.flags;
            original = flags.get();
            updated = original | flagMask;
        } while ((original & flagMask) == 0 && !flags.compareAndSet(original, updated));
    }
}
