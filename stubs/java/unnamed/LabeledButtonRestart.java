// Stand-in for the restart lambda of Widgets.showLabeledButton.
package unnamed;

public class LabeledButtonRestart implements ActionCallback2 {
    final String label;
    final boolean enabled;
    final PanelColors colors;
    final UiModifier modifier;
    final IconContent icon;
    final ValueSupplier onClick;
    final int changed;

    public LabeledButtonRestart(String label, boolean enabled, PanelColors colors, UiModifier modifier, IconContent icon,
            ValueSupplier onClick, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Widgets.showLabeledButton(label, enabled, colors, modifier, icon, onClick, (UiComposer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
