// Stand-in for Material3 text field's placeholder slot: the placeholder in its colour faded by the animated alpha.
package unnamed;

public final class PlaceholderSlotContent implements ComposableBlock {
    final State alpha;
    final long color;
    final ae2 style;
    final Object placeholder;

    public PlaceholderSlotContent(State alpha, long color, ae2 style, Object placeholder) {
        this.alpha = alpha;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        float a = ((Number) alpha.getValue()).floatValue();
        StateFactory.a(HashSeeds.withAlpha(color, HashSeeds.alphaOf(color) * a), style, (ActionCallback2) placeholder, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
