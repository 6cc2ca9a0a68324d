// Stand-in for the panel's column content (kind 2): the state content, handed the panel's colours, runs in
// the column.
package unnamed;

public class PanelStateContent implements Function3 {
    final ValueTransform content;
    final PanelColors colors;
    final byte kind;

    public PanelStateContent(ValueTransform content, PanelColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object r = content.invoke(colors);
        if (r != null && r != Unit.INSTANCE) BoxLayout.run(r, scope, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
