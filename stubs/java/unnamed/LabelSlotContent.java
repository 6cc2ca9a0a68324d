// Stand-in for Material3 text field's label slot: the label in the small (secondary) style once the label
// progress passes half, else the primary one, in the text colour when the styles mix colours, else the label colour.
package unnamed;

public final class LabelSlotContent implements ComposableBlock {
    final ae2 primaryStyle, secondaryStyle;
    final State progress, labelColor, textColor;
    final boolean mixedColors;
    final Object label;

    public LabelSlotContent(ae2 primaryStyle, ae2 secondaryStyle, State progress, State labelColor, boolean mixedColors,
            State textColor, Object label, LabelLayoutState state) {
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.progress = progress;
        this.labelColor = labelColor;
        this.mixedColors = mixedColors;
        this.textColor = textColor;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ae2 style = ((Number) progress.getValue()).floatValue() >= 0.5f ? secondaryStyle : primaryStyle;
        long color = ((ColorHolder) (mixedColors ? textColor : labelColor).getValue()).color;
        StateFactory.a(color, style, (ActionCallback2) label, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
