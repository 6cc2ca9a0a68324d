// Stand-in for Compose foundation ClickableElement: the node's OnClick action (while enabled) runs onClick.
package unnamed;

public class InteractionElement extends SemanticsLeaf {
    final EventChannelHolder interactionSource;
    final boolean enabled;
    final String label;
    final GestureConfig role;
    final ValueSupplier onClick;

    public InteractionElement(EventChannelHolder interactionSource, ResultFactory indication, boolean indicationIsNode, boolean enabled,
            String onClickLabel, GestureConfig role, ValueSupplier onClick) {
        super(true);
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.label = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    protected void apply(SemanticsConfig config) {
        if (role != null) config.set("Role", role.role);
        if (!enabled) config.set("Disabled", Boolean.TRUE);
        // label is never set as the OnClick label, and no presses reach interactionSource; Compose
        // does both.
        config.set("OnClick", (kotlin.jvm.functions.Function0<Object>) () -> {
            if (!enabled) return Boolean.FALSE;
            onClick.invoke();
            return Boolean.TRUE;
        });
    }
}
