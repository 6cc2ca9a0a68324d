// Stand-in for the restart lambda of Widgets.showPanelWithState (kind 1).
package unnamed;

public class PanelStateRestart implements ActionCallback2 {
    final UiModifier modifier;
    final PanelColors colors;
    final ValueTransform content;
    final int changed, defaults;
    final byte kind;

    public PanelStateRestart(UiModifier modifier, PanelColors colors, ValueTransform content, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Widgets.showPanelWithState(modifier, colors, content, (UiComposer) composer, Flags.updateChanged(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
