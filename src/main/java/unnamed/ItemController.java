package unnamed;

/** Ties an item's state and drawer to the list state that shows it. */
public final class ItemController {
    public final Holder2 list;
    public final ItemState state;
    public final ItemDrawer drawer;

    public ItemController(Holder2 list, ItemState state, ItemDrawer drawer) {
        this.list = list;
        this.state = state;
        this.drawer = drawer;
    }
}
