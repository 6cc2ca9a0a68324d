// Stand-in for Compose foundation TextContextMenuComponent: an entry of a text context menu, by its key.
package unnamed;

public abstract class ContextMenuComponent {
    public final Object key;

    protected ContextMenuComponent(Object key) {
        this.key = key;
    }
}
