// Stand-in for the restart lambda of Widgets.showPanel (kind 5): recomposes it with the same arguments.
package unnamed;

public class PanelRestart implements ActionCallback2 {
    final PanelColors colors;
    final UiModifier modifier;
    final ContentSlot content;
    final int changed;
    final byte kind;

    public PanelRestart(PanelColors colors, UiModifier modifier, ContentSlot content, int changed, byte kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Widgets.showPanel(colors, modifier, content, (UiComposer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
