// Stand-in for Compose foundation Box(modifier) with no content.
package unnamed;

public final class PlaceholderBox {
    // Bit 0 of defaults: modifier not given.
    public static void render(Alignment3 modifier, UiComposer composer, int changed, int defaults) {
        BoxLayout.box((defaults & 1) != 0 ? DefaultModifier.INSTANCE : modifier, composer, changed);
    }

    private PlaceholderBox() {}
}
