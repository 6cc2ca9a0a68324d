package unnamed;

/** Kind 12: the graphics-layer block of a touch control, copying the control node's layer values. */
public final class LayerConfig implements ValueTransform {
    public final Object target;
    public final byte kind;

    public LayerConfig(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ControlNode node = (ControlNode) target;
        GraphicsLayerState layer = (GraphicsLayerState) scope;
        layer.setScaleX(node.scaleX);
        layer.setScaleY(node.scaleY);
        layer.setAlpha(node.alpha);
        layer.setTranslationX(node.translationX);
        layer.setTranslationY(node.translationY);
        return Unit.INSTANCE;
    }
}
