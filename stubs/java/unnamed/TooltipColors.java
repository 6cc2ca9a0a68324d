// Stand-in for the tooltip surface's content lambda: the content, at least size dp tall, in the tooltip's
// content colour.
package unnamed;

public class TooltipColors implements ActionCallback2 {
    final float minHeight;
    final long contentColor;
    final Defaults3 content;

    public TooltipColors(float minHeight, long contentColor, Defaults3 content) {
        this.minHeight = minHeight;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Alignment3 m = BoxLayout.semantics(Sizes.heightIn(DefaultModifier.INSTANCE, minHeight, 0f, 2), false, "TextColor", contentColor);
        BoxLayout.node(m, new t91(BiasAlign.CENTER, false), content, null, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
