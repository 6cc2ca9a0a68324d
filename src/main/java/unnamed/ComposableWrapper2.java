/*
 * Captures every argument of one SlotKeys.bind call so the call can be replayed later as a
 * two-argument callback. The constructor stores the values, and invoke forwards them to the stored
 * host together with the composer passed as its first argument. The second argument of invoke is
 * ignored, and each replay reuses the same captured values.
 */
package unnamed;

public final class ComposableWrapper2 implements ActionCallback2 {
    public final Defaults3 modifier;
    public final jb2 interactionSource;
    public final ElevationValue tonalElevation;
    public final ItemEqualityChecker shape;
    public final ModifierScope colors;
    public final ActionCallback2 headlineContent;
    public final ActionCallback2 overlineContent;
    public final ActionCallback2 supportingContent;
    public final ActionCallback2 trailingContent;
    public final ActionCallback2 leadingContent;
    public final String label;
    public final boolean enabled;
    /**
     * Raw flags captured at construction; bind never receives them directly, only after the
     * adjustment made in invoke.
     */
    public final int flags;
    public final boolean selected;
    public final SlotKeys host;

    public ComposableWrapper2(SlotKeys host, String label, ActionCallback2 leadingContent, boolean enabled, boolean selected, ItemEqualityChecker shape, ModifierScope colors, ActionCallback2 trailingContent, ActionCallback2 supportingContent, ActionCallback2 overlineContent, ActionCallback2 headlineContent, jb2 interactionSource, ElevationValue tonalElevation, Defaults3 modifier, int flags) {
        this.host = host;
        this.label = label;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.overlineContent = overlineContent;
        this.headlineContent = headlineContent;
        this.interactionSource = interactionSource;
        this.tonalElevation = tonalElevation;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tf0 composer = (tf0) obj;
        // Sets the lowest bit on the captured flags before Flags.updateChangedFlags transforms
        // them, so flags 4 go in as 5; the stored field itself stays unchanged for later calls.
        int changed = Flags.updateChangedFlags(this.flags | 1);
        // bind takes the captured values in its own parameter order, which differs from the field
        // order, followed by the composer and the adjusted flags.
        this.host.bind(this.label, this.leadingContent, this.enabled, this.selected, this.shape, this.colors, this.trailingContent, this.supportingContent, this.overlineContent, this.headlineContent, this.interactionSource, this.tonalElevation, this.modifier, composer, changed);
        return hp2.a;
    }
}
