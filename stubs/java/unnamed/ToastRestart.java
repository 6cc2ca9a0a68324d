// Stand-in for the restart lambda of ToastLayout.Toast.
package unnamed;

public class ToastRestart implements ActionCallback2 {
    final ToastLayout owner;
    final Alignment3 modifier;
    final float position, colorFilter;
    final SurfaceShape shape;
    final long containerColor;
    final int changed;

    public ToastRestart(ToastLayout owner, Alignment3 modifier, float position, float colorFilter, SurfaceShape shape,
            long containerColor, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.position = position;
        this.colorFilter = colorFilter;
        this.shape = shape;
        this.containerColor = containerColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.Toast(modifier, position, colorFilter, shape, containerColor, (Composer) composer, Flags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }
}
