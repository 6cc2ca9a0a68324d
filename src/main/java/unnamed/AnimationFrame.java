package unnamed;

/**
 * Placement of a switch thumb: at its animated offset while one runs, else at the measured offset.
 */
public final class AnimationFrame implements ValueTransform {
    public final Placeable placeable;
    public final SizedMeasureModifier node;
    public final float offset;

    public AnimationFrame(Placeable placeable, SizedMeasureModifier node, float offset) {
        this.placeable = placeable;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope) {
        AnimatedValue anim = node.widthAnimation;
        float x = anim != null ? ((Number) anim.current()).floatValue() : offset;
        Unspecified.placeRelative((Unspecified) scope, placeable, (int) x, 0);
        return Unit.INSTANCE;
    }
}
