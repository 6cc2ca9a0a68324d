/*
 * Context menu entry holding a key, a label, an icon resource id and the action it runs; toString
 * prints everything except the action.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final ValueTransform action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, ValueTransform action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public final String toString() {
        return "TextContextMenuItem(key=" + this.key + ", label=\"" + this.label + "\", leadingIcon=" + this.leadingIcon + ")";
    }
}
