/*
 * Immutable item spanning start to end with a string tag, with value equality over all four
 * fields. The constructor passes start > end to ek0.a with a reversed-range message, while equal
 * bounds are accepted.
 */
package unnamed;

public final class TaggedRange {

    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(int start, int end, Object item) {
        // Supplies a fixed default tag.
        this(start, end, item, "");
    }

    public TaggedRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        if(start > end) {
            ek0.a("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof TaggedRange)) {
            return false;
        }

        if(!Equality.equal(this.item, ((TaggedRange)o).item)) {
            return false;
        }

        if(this.start != ((TaggedRange)o).start) {
            return false;
        }

        if(this.end != ((TaggedRange)o).end) {
            return false;
        }

        if(!Equality.equal(this.tag, ((TaggedRange)o).tag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // item is null-safe, but tag is dereferenced, so a null tag from the four-argument
        // constructor throws here. For example, a null item contributes 0 before start and end are
        // mixed in.
        int hash = (this.item == null ? 0 : this.item.hashCode()) * 31;
        hash = DataClassSupport.mixInt(this.start, hash, 31);
        hash = DataClassSupport.mixInt(this.end, hash, 31);
        return this.tag.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints with the prefix Range rather than the class name.
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", " +
        "tag=" + this.tag + ")";
    }
}
