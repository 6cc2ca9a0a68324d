// Stand-in for the Switch thumb node's merged suspend lambda; kind 12 follows the pressed interactions of
// the thumb's source. None arrive without pointer input, so it completes at once.
package unnamed;

public class DetachLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final SizedMeasureModifier node;
    final byte kind;

    public DetachLambda(SizedMeasureModifier node, Object completion, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
