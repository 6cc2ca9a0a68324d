// Stand-in for a text field's container lambda (TextFieldDefaults.Container): the box behind the field,
// in the field's shape; it only draws, so it is an empty box.
package unnamed;

public class ContainerContent implements ActionCallback2 {
    final boolean enabled;
    final EventChannelHolder interactionSource;
    final FieldColors colors;
    final ShapeSpec shape;

    public ContainerContent(boolean enabled, EventChannelHolder interactionSource, FieldColors colors, ShapeSpec shape) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BoxLayout.box(DefaultModifier.INSTANCE, null, false, null, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
