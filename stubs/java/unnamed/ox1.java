// Stand-in for an R8-merged lambda: kind 0 reads a scroll node's value, kind 1 its max value (px, float).
package unnamed;

public class ox1 implements ea0 {
    final AxisFillModifier node;
    final byte kind;

    public ox1(AxisFillModifier node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) (kind == 0 ? node.sizeState.a.getIntValue() : node.sizeState.f.getIntValue());
    }
}
