// Stand-in for Compose UI IntSize: boxed packed integer size (width high, height low).
package unnamed;

public class PackedIntSize {
    public final long value;

    public PackedIntSize() {
        this(0L);
    }

    public PackedIntSize(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedIntSize && ((PackedIntSize) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
