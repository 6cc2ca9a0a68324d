// Stand-in for the Switch thumb node's animate lambdas (tag 0 the size, 1 the offset): the animatable
// goes to the target at once and the node measures again.
package unnamed;

public final class SizeAnimationLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final SizedMeasureModifier node;
    final float target;
    final byte tag;

    public SizeAnimationLambda(SizedMeasureModifier node, float target, Object completion, byte tag) {
        this.node = node;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AnimatedValue a = tag == 0 ? node.targetWidth : node.widthAnimation;
        if (a != null) a.animateTo(target, node.progressState);
        ThrowableUtils.invalidateMeasure(node);
        return Unit.INSTANCE;
    }
}
