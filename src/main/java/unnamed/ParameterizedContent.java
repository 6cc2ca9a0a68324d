/*
 * Callback that receives the inner text field and draws the decoration box around it. It passes
 * the field settings captured at construction, plus a container built from the enabled state,
 * interactions, colors and shape.
 */
package unnamed;

public final class ParameterizedContent implements TripleCallback {

    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final ItemEqualityChecker transformation;
    public final EventChannelHolder interactions;
    public final ActionCallback2 label;
    public final ActionCallback2 placeholder;
    public final ActionCallback2 leading;
    public final ActionCallback2 trailing;
    public final FieldColors colors;
    public final ShapeSpec shape;

    public ParameterizedContent(
            String value,
            boolean enabled,
            boolean singleLine,
            ItemEqualityChecker transformation,
            EventChannelHolder interactions,
            ActionCallback2 label,
            ActionCallback2 placeholder,
            ActionCallback2 leading,
            ActionCallback2 trailing,
            FieldColors colors,
            ShapeSpec shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interactions = interactions;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionCallback2 innerField = (ActionCallback2) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int flags = ((Number) obj3).intValue();
        // When neither bit 1 nor bit 2 is set, records whether the inner field changed: 4 if it
        // did, 2 if it is the same instance.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(innerField) ? 4 : 2;
        }
        // Skipping is allowed only when bits 4 and 1 are set and bit 0 is clear; flags 18 give (0,
        // false) and flags 4 give (0, true).
        if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
            // Flag bits 1 to 3 move up three places to bits 4 to 6 for the decoration box, so
            // flags 4 become 32 and flags 2 become 16.
            SlotKeys.INSTANCE.decorationBox(
                    this.value,
                    innerField,
                    this.enabled,
                    this.singleLine,
                    this.transformation,
                    this.interactions,
                    this.label,
                    this.placeholder,
                    this.leading,
                    this.trailing,
                    this.colors,
                    null,
                    BoundsUtils.composableLambda(-656940872, new ContainerContent(this.enabled, this.interactions, this.colors, this.shape), composer),
                    composer,
                    (flags << 3) & 112);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
