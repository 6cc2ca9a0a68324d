package unnamed;

/**
 * Touch-layout draft edits, one per kind (second is the draft). Kind 18 replaces the draft's
 * layout with first. handle (ValueTransform's) applies the edit to a value.
 */
public final class ZeroTask implements ValueTransform {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ZeroTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        switch (kind) {
            case 18:
                return (Layout2) first;
            default:
                throw new IllegalStateException("ZeroTask kind " + kind);
        }
    }
}
