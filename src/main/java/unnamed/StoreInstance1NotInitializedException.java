package unnamed;

/** Kind 1: matches the one tracked item it holds, by reference. */
public final class StoreInstance1NotInitializedException implements ValueTransform {
    public final TrackedItem item;
    public final byte kind;

    public StoreInstance1NotInitializedException(TrackedItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        return o == item;
    }
}
