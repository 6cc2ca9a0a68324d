// Stand-in for Compose foundation's TextFieldMeasurePolicy (CoreTextField's layout, as PlayerControlsContent
// sets it on its node): the field's parts stacked as a box; the text is measured by the Text stand-ins.
package unnamed;

public final class ControlsBlock extends LayoutPolicy {
    public final InteractionState state;
    public final PointerTarget target;
    public final Renderable text;
    public final CoroutineScope scope;
    public final ValueTransform onTextLayout;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final MotionSpec motion;
    public final int minLines;

    public ControlsBlock(InteractionState state, PointerTarget target, Renderable text, CoroutineScope scope, ValueTransform onTextLayout,
            TextFieldValue value, OffsetMapping offsetMapping, Density density, MotionSpec motion, int minLines) {
        super(null, false);
        this.state = state;
        this.target = target;
        this.text = text;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.motion = motion;
        this.minLines = minLines;
    }
}
