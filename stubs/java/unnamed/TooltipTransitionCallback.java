// Stand-in for the restart lambda of PickerComposables.ComposeTooltipTransition.
package unnamed;

public class TooltipTransitionCallback implements ActionCallback2 {
    final TooltipAnchor anchor;
    final Defaults3 tooltip;
    final TooltipTransitionSpec spec;
    final Alignment3 modifier;
    final boolean enabled;
    final Defaults3 content;
    final int changed;

    public TooltipTransitionCallback(TooltipAnchor anchor, Defaults3 tooltip, TooltipTransitionSpec spec, Alignment3 modifier, boolean enabled,
            Defaults3 content, int changed) {
        this.anchor = anchor;
        this.tooltip = tooltip;
        this.spec = spec;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PickerComposables.ComposeTooltipTransition(anchor, tooltip, spec, modifier, enabled, content, (Composer) composer,
                Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
