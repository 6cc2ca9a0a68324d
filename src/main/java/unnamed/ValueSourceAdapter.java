/*
 * Exposes a supplier of PackedVector as a packed long. getValue reads the supplier afresh on each
 * call and unwraps its long. Equality and hashing depend only on the supplier, so any object that
 * is both a PackedValue and a SourceOwner with an equal source counts as equal.
 */
package unnamed;

public final class ValueSourceAdapter implements PackedValue, SourceOwner {
    public final ValueSupplier source;

    public ValueSourceAdapter(ValueSupplier source) {
        this.source = source;
    }

    @Override
    public final long getValue() {
        return ((PackedVector) source.get()).value;
    }

    @Override
    public final ValueSourceBase getSource() {
        return source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedValue && (obj instanceof SourceOwner)) {
            return Equality.areEqual(source, ((SourceOwner) obj).getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
