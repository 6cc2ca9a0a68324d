// Stand-in for the bar's content lambda: an empty box of the given width and height (dp).
package unnamed;

public class ToastContent implements ActionCallback2 {
    final float width, height;

    public ToastContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BoxLayout.box(Sizes.on(DefaultModifier.INSTANCE, SizeMod.size(width, height, width, height, true)), null, false, null, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
