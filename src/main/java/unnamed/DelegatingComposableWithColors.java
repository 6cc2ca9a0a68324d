/*
 * Holds the arguments for a tooltip surface and replays them into
 * PickerComposables.ComposeTooltipSurface each time it is invoked with a Composer, returning Unit.
 */
package unnamed;

public final class DelegatingComposableWithColors implements ActionCallback2 {
    public final TooltipState state;
    public final Alignment3 modifier;
    public final float elevation;
    public final ShapeStyle shape;
    public final long containerColor;
    public final long contentColor;
    public final Defaults3 content;
    /**
     * Change flags supplied by the caller; invoke ORs in bit 1 before converting them, so stored
     * flags of 0 still reach changedFlags as 1.
     */
    public final int flags;

    public DelegatingComposableWithColors(TooltipState state,
                                    Alignment3 modifier, float elevation,
                                    ShapeStyle shape,
                                    long containerColor, long contentColor,
                                    Defaults3 content, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object bits) {
        Composer it = (Composer) composer;
        int changed = Flags.changedFlags(flags | 1);
        // The arguments pass in the same order the constructor received them, with the composer
        // inserted just before the derived flags.
        PickerComposables.ComposeTooltipSurface(state, modifier, elevation, shape, containerColor, contentColor, content, it, changed);
        return Unit.INSTANCE;
    }
}
