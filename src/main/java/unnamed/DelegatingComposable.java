/*
 * Captures Surface arguments so that a later call with a Composer renders SurfaceKt.Surface with
 * them, using the stored content lambda as the surface body.
 */
package unnamed;

public final class DelegatingComposable implements ActionCallback2 {
    public final Alignment3 modifier;
    public final long elevation;
    public final long shape;
    public final SurfaceColor contentColor;
    public final Defaults3 horizontalAlignment;

    public DelegatingComposable(Alignment3 modifier,
                                      long elevation, long shape, SurfaceColor contentColor,
                                      Defaults3 content, int changed) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.contentColor = contentColor;
        this.horizontalAlignment = content;
    }

    @Override
    public Object invoke(Object composer, Object bits) {
        Composer it = (Composer) composer;
        // The flags are derived from the fixed constant 196609 through Flags.changedFlags, so they
        // are the same on every call.
        int changed = Flags.changedFlags(196609);
        SurfaceKt.Surface(modifier, elevation, shape, contentColor, horizontalAlignment, it, changed);
        return Unit.INSTANCE;
    }
}
