/*
 * Immutable video metadata value: epoch, revision and an optional corrected aspect ratio,
 * validated on construction and compared by value.
 */
package unnamed;

public final class LanGuestVideoMetadata {
    public final long epoch;
    public final long revision;
    public final Double correctedAspect;

    public LanGuestVideoMetadata(long epoch, long revision, Double correctedAspect) {
        this.epoch = epoch;
        this.revision = revision;
        this.correctedAspect = correctedAspect;
        // Epoch and revision must both be non-negative; for example, epoch -1 fails even with a
        // valid aspect.
        if (epoch < 0L || revision < 0L) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // A null aspect skips this check. Otherwise abs <= MAX_VALUE rejects infinities and NaN,
        // since a NaN comparison is false, and > 0 rejects zero and negatives. For example, 1.5
        // passes while 0.0 fails.
        if (correctedAspect != null && (!(Math.abs(correctedAspect.doubleValue()) <= Double.MAX_VALUE) || !(correctedAspect > 0.0))) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LanGuestVideoMetadata)) {
            return false;
        } else {
            LanGuestVideoMetadata metadata = (LanGuestVideoMetadata) other;
            if (this.epoch != metadata.epoch) {
                return false;
            } else if (this.revision != metadata.revision) {
                return false;
            } else {
                // The aspect is compared as a boxed Double through Equality.areEqual, so two nulls
                // are equal.
                return Equality.areEqual(this.correctedAspect, metadata.correctedAspect);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash combines Long.hashCode(epoch) times 31 with the revision, then adds the aspect
        // hash, or 0 when the aspect is null.
        int result = Long.hashCode(this.epoch) * 31;
        result = ErrnoFormatter.hashLong(this.revision, result, 31);
        Double aspect = this.correctedAspect;
        return result + (aspect == null ? 0 : aspect.hashCode());
    }

    @Override
    public final String toString() {
        return "LanGuestVideoMetadata(epoch=" + this.epoch + ", revision=" + this.revision + ", correctedAspect=" + this.correctedAspect + ")";
    }
}
