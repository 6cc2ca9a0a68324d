// Stand-in for an outlined text field's container lambda: OutlinedTextFieldDefaults.Container (SlotKeys.render) with
// the field's state, colours and shape, its modifier and border thicknesses (2 dp focused, 1 dp not) the defaults.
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
        SlotKeys.INSTANCE.render(enabled, interactionSource, DefaultModifier.INSTANCE, colors, shape, 2.0f, 1.0f, (tf0) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
