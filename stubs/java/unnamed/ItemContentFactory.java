// Stand-in for the item content lambda a lazy grid measures item index with.
package unnamed;


public final class ItemContentFactory {
    public final int index;
    public final GridItemProvider provider;

    public ItemContentFactory(int index, GridItemProvider provider) {
        this.index = index;
        this.provider = provider;
    }
}
