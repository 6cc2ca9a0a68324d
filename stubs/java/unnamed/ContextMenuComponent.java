// Stand-in for ContextMenuComponent: text context menu entry base.
package unnamed;

public abstract class ContextMenuComponent {
}
