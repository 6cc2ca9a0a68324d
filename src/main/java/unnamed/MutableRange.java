/*
 * Value object pairing an item with start and end ints and a tag. equals compares item and tag
 * through the null-tolerant Equality.isEqual and the ints directly.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MutableRange)) {
            return false;
        } else if (!Equality.isEqual(this.item, (((MutableRange) obj)).item)) {
            return false;
        } else if (this.start != ((MutableRange) obj).start) {
            return false;
        } else if (this.end != ((MutableRange) obj).end) {
            return false;
        } else {
            return Equality.isEqual(this.tag, ((MutableRange) obj).tag);
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.item;
        // A null item contributes 0; start and end are folded in with multiplier 31 before the
        // tag's hash is added.
        int base = (value == null ? 0 : value.hashCode()) * 31;
        base = ErrnoFormatter.mix(this.start, base, 31);
        base = ErrnoFormatter.mix(this.end, base, 31);
        return base + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        Object itemValue = this.item;
        int startValue = this.start;
        int endValue = this.end;
        String tagValue = this.tag;
        return "MutableRange(item=" + itemValue + ", start=" + startValue + ", end=" + endValue + ", tag=" + tagValue + ")";
    }
}
