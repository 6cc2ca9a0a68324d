/*
 * Singleton holding three fixed float dimensions and a Toast function. Toast draws a surface that
 * carries a remembered semantics label and content built from position and colorFilter. It runs
 * inside a restart group: it resolves defaults, builds the surface, and registers a ToastRestart
 * that repeats the call with the resolved values.
 */
package unnamed;

public final class ToastLayout {
    public static final float HEIGHT;
    public static final ToastLayout INSTANCE = new ToastLayout();
    public static final float MARGIN;
    public static final float WIDTH;

    static {
        WIDTH = 640.0f;
        HEIGHT = 56.0f;
        MARGIN = 125.0f;
    }

    public final void Toast(Alignment3 modifier, float position, float colorFilter, SurfaceShape scaleType, long containerColor, Composer composer, int i) {
        composer.startRestartGroup(-1364277227);
        int dirty = i | 0x25b6;
        SurfaceShape shape;
        Alignment3 modifier2;
        // shouldExecute decides from the changed flags whether the body runs or the whole group is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 1 of i is set and defaults are still valid, the passed arguments are kept.
            // Otherwise position, colorFilter, containerColor, modifier and shape are all
            // replaced, with the shape taken from the current ShapeSet.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                shape = scaleType;
            } else {
                position = Modifiers.DEFAULT_POSITION;
                colorFilter = Modifiers.DEFAULT_COLOR_FILTER;
                CornerShape containerShape = ((ShapeSet) composer.consume(ShapeLocals.CURRENT)).containerShape;
                containerColor = ThemeColors.resolve(Modifiers.CONTAINER_COLOR, composer);
                modifier2 = EmptyAlignment3.INSTANCE;
                shape = containerShape;
            }
            composer.endDefaults();
            String label = StringResources.get(2131296592, composer);
            StyleToken style = StyleTokens.DEFAULT;
            Alignment3 padded = IntMath.padding(modifier2, 0.0f, 22.0f, 1);
            boolean labelChanged = composer.changed(label);
            Object remembered = composer.rememberedValue();
            // The semantics object is rebuilt only when the label changes or nothing has been
            // remembered yet, so recompositions with the same label reuse it.
            if (labelChanged || remembered == EmptySlot.INSTANCE) {
                remembered = new LabelSemantics(label, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            SurfaceKt.Surface(SemanticsModifiers.semantics(padded, false, (ValueTransform) remembered), shape, containerColor, 0L, 0.0f, 0.0f, ComposableLambdaX.composableLambda(-1039573072, new ToastContent(position, colorFilter), composer), composer, 12582912, 120);
        } else {
            // On a skip the original arguments are kept for the restart block.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            shape = scaleType;
        }
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup can return null, and then no restart block is registered.
        if (scope != null) {
            // The restart block captures the resolved modifier and shape and the original flags i.
            scope.block = new ToastRestart(this, modifier2, position, colorFilter, shape, containerColor, i);
        }
    }
}
