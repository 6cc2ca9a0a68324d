/*
 * Immutable group of six long values with value equality. Each pair is compared through
 * LongComparer.a, and the hash folds all six in order.
 */
package unnamed;

public final class LongSextet {

    public final long v1;

    public final long v2;

    public final long v3;

    public final long v4;

    public final long v5;

    public final long v6;

    public LongSextet(long v1, long v2, long v3, long v4, long v5, long v6) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSextet)) {
            return false;
        }
        LongSextet other = (LongSextet) obj;
        int seed = HashSeeds.h;
        return LongComparer.a(this.v1, other.v1) && LongComparer.a(this.v2, other.v2) && LongComparer.a(this.v3, other.v3) && LongComparer.a(this.v4, other.v4) && LongComparer.a(this.v5, other.v5) && LongComparer.a(this.v6, other.v6);
    }

    public final int hashCode() {
        int seed = HashSeeds.h;
        int hash = Long.hashCode(this.v1) * 31;
        // The hash starts from v1 * 31 and folds v2 through v5 in order through ErrnoFormatter.e
        // with 31, then adds v6 without a further multiply.
        return Long.hashCode(this.v6) + ErrnoFormatter.e(this.v5, ErrnoFormatter.e(this.v4, ErrnoFormatter.e(this.v3, ErrnoFormatter.e(this.v2, hash, 31), 31), 31), 31);
    }
}
