// Stand-in for Material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
// content): a Box node with its colour and shape, content composed with LocalContentColor provided.
package unnamed;

public final class SurfaceKt {
    private SurfaceKt() {}

    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, UiComposer composer, int changed, int defaults) {
        long cc = contentColor != 0L && contentColor != HashSeeds.UNSPECIFIED ? contentColor : ContentTheme.resolveColor(color, composer);
        Alignment3 m = Backgrounds.background(BoxLayout.semantics(modifier, false, "IsContainer", Boolean.TRUE), color, shape);
        BoxLayout.node(m, new t91(null, true), new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object ch) {
                ((UiComposer) c).provide(new Object[] {FadeSpecs.defaultSpec.toSpec(new HashSeeds(cc))}, content);
                return Unit.INSTANCE;
            }
        }, null, composer);
    }

    // Surface(modifier, color, contentColor, border, content).
    public static void Surface(Object modifier, long color, long contentColor, Object border, Object content, UiComposer composer, int changed) {
        Surface(modifier, RectangleShape.INSTANCE, color, contentColor, 0f, 0f, content, composer, changed, 0);
    }
}
