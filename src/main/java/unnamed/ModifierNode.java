/*
 * Base for nodes that draw into an o20 scope and, through invalidate, pass themselves to the i
 * method of their attached node.
 */
package unnamed;

public abstract class ModifierNode {
    public x node;

    public pa0 getNode() {
        return node;
    }

    public final void invalidate() {
        pa0 listener = getNode();
        // Does nothing while no node is attached.
        if (listener != null) {
            listener.i(this);
        }
    }

    public void setNode(x node) {
        this.node = node;
    }

    public abstract void draw(o20 scope);
}
