package unnamed;

/**
 * Four longs with value equality.
 */
public final class LongQuadruple {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof LongQuadruple) {
            LongQuadruple other = (LongQuadruple) o;
            long otherFirst = other.first;
            int seed = HashSeeds.SEED;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!LongComparer.equal(this.first, otherFirst)) {
                return false;
            }
            if (!LongComparer.equal(this.second, other.second)) {
                return false;
            }
            if (!LongComparer.equal(this.third, other.third)) {
                return false;
            }
            if (!LongComparer.equal(this.fourth, other.fourth)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int seed = HashSeeds.SEED;
        // Covers the same four fields that equals compares, so equal quadruples hash alike.
        // Reordering the fields changes the hash.
        int h1 = Long.hashCode(this.first) * 31;
        int h2 = ErrnoFormatter.combineLong(this.second, h1, 31);
        int h3 = ErrnoFormatter.combineLong(this.third, h2, 31);
        return Long.hashCode(this.fourth) + h3;
    }
}
