package unnamed;

/** State of one lazily shown item: the key it shows and whether it is selected. */
public final class ItemState {
    public final Object key;
    public final ObservableState selected = new ObservableState(Boolean.FALSE);

    public ItemState(Object key) {
        this.key = key;
    }
}
