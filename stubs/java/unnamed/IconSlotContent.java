// Stand-in for Material3 text field's leading (tag 0) and trailing (tag 1) icon slots: the icon in its colour.
package unnamed;

public final class IconSlotContent implements ComposableBlock {
    final long color;
    final Object icon;

    public IconSlotContent(long color, Object icon, byte tag) {
        this.color = color;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).provide(new Object[] {ContentTheme.providesContentColor(color)}, icon);
        return Unit.INSTANCE;
    }
}
