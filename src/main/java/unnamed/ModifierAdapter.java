/*
 * Callback that re-runs the Button call with every argument it captured, using the composer passed
 * as its first argument. The second argument is ignored.
 */
package unnamed;

public final class ModifierAdapter implements ActionCallback2 {
    public final int $changed;
    public final short $dirty1;
    public final Alignment3 $modifier;
    public final Function3 content;
    public final ShapeSpec shape;
    public final ValueSupplier callback;
    public final boolean enabled;
    public final SurfaceShape border;
    public final ColorSet colors;
    public final TypographySet typography;

    public ModifierAdapter(ValueSupplier valueSupplier, Alignment3 alignment3, boolean z, SurfaceShape surfaceShape, ColorSet colorScheme, TypographySet typography, ShapeSpec shapeSpec, Function3 function3, int i, int i2) {
        this.callback = valueSupplier;
        this.$modifier = alignment3;
        this.enabled = z;
        this.border = surfaceShape;
        this.colors = colorScheme;
        this.typography = typography;
        this.shape = shapeSpec;
        this.content = function3;
        this.$changed = i;
        // Only the low 16 bits of i2 are kept.
        this.$dirty1 = (short) i2;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured changed flags are ORed with 1 before updateChangedFlags, while $dirty1 is
        // passed through as stored; the call always returns Unit.
        int flags = Flags.updateChangedFlags(this.$changed | 1);
        ComposableLambdaX.Button(this.callback, this.$modifier, this.enabled, this.border, this.colors, this.typography, this.shape, this.content, composer, flags, this.$dirty1);
        return Unit.INSTANCE;
    }
}
