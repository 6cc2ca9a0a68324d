// Stand-in for an R8-merged read-observing lambda of the text node: reading the resolved typeface (its
// state) subscribes the node; kind 1 also marks the text layout to be measured again.
package unnamed;

public class hh0 implements ValueSupplier {
    final ComposeLayoutNode node;
    final byte kind;

    public hh0(ComposeLayoutNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TypefaceHolder t = node.textLayout;
        if (t != null) t.getValue();
        if (kind == 1) node.dirty = true;
        return Unit.INSTANCE;
    }
}
