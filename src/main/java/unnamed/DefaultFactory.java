/*
 * Ignores the owner and the extras, and returns a new EntryMapState on every create call.
 */
package unnamed;

public final class DefaultFactory implements ViewModelFactory {
    @Override // unnamed.ViewModelFactory
    public final ScopedViewModel create(StoreOwner storeOwner, CreationExtras creationExtras) {
        return new EntryMapState();
    }
}
