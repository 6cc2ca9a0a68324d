// Stand-in for Compose foundation TextContextMenuSession: the open text context menu, closed after an item.
package unnamed;

public interface Resource {
    void close();
}
