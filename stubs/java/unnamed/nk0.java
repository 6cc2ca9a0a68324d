// Stand-in for an R8-merged placement lambda; kind 4: a scroll node's child placed moved back by the scroll
// value (kept in 0..max).
package unnamed;

public class nk0 implements pa0 {
    final AxisFillModifier node;
    final int max;
    final vo1 placeable;
    final byte kind;

    public nk0(AxisFillModifier node, int max, vo1 placeable, byte kind) {
        this.node = node;
        this.max = max;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        int scroll = Math.max(0, Math.min(max, node.sizeState.a.getIntValue()));
        int x = node.vertical ? 0 : -scroll, y = node.vertical ? -scroll : 0;
        Unspecified.place((Unspecified) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
