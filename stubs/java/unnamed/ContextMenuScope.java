// Stand-in for Compose foundation TextContextMenuBuilderScope: the items of a text context menu, with
// separators between groups.
package unnamed;

public class ContextMenuScope {
    public static final Object SEPARATOR = new Object() {
        @Override
        public String toString() { return "Separator"; }
    };

    public final MenuItemList items = new MenuItemList();

    // A separator, not doubled nor first.
    public void separator() {
        int n = items.items.size();
        if (n > 0 && items.items.get(n - 1) != SEPARATOR) items.add(SEPARATOR);
    }
}
