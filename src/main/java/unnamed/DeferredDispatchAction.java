/*
 * Supplier that defers a settings write. Nothing happens at construction. Each get() saves an
 * InputConfig built from the captured item, index and source, with flag byte 1, into the owning
 * inbox's settings store, then returns Unit.
 */
package unnamed;

public final class DeferredDispatchAction implements ValueSupplier {
    public final ImportInbox2 this$0;
    public final IndexedItem value;
    public final int index;
    public final InputSource source;

    public DeferredDispatchAction(ImportInbox2 importInbox2, IndexedItem indexedItem, int i, InputSource source) {
        this.this$0 = importInbox2;
        this.value = indexedItem;
        this.index = i;
        this.source = source;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        Store store = this.this$0.settings;
        InputSource source = this.source;
        store.saveInputConfig(new InputConfig(this.value, this.index, source, (byte) 1));
        return Unit.INSTANCE;
    }
}
