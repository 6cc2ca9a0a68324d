// Stand-in for Material3 Surface's content lambda: a box drawn as the surface (shape, colour, border,
// shadow) that holds the content.
package unnamed;

public class BorderContent implements ActionCallback2 {
    final Alignment3 modifier;
    final j22 shape;
    final long color;
    final float tonalElevation, shadowElevation;
    final rj border;
    final Defaults3 content;

    public BorderContent(Alignment3 modifier, j22 shape, long color, float tonalElevation, rj border, float shadowElevation, Defaults3 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // tonalElevation is stored but never used here, while Material3 Surface tints the surface
        // colour by its tonal elevation.
        Alignment3 m = BoxLayout.semantics(SurfaceUtils.background(BoxLayout.mod(modifier), shape, color, border, shadowElevation), false,
                "IsContainer", Boolean.TRUE);
        BoxLayout.box(m, BiasAlign.TOP_START, true, content, (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
