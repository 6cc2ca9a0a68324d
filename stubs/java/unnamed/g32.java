// Stand-in for an R8-merged lambda: kind 4 is SwipeToDismissBoxDefaults' positional threshold (56 dp in
// px, whatever the distance); kind 5 draws a Drawable on a DrawScope (drawBehind).
package unnamed;

public class g32 implements pa0 {
    final Object target;
    final byte kind;

    public g32(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 4) return ((Density) target).toPx(56f);
        // The stand-in DrawScope has no canvas: the drawable only gets the bounds it would draw in.
        android.graphics.drawable.Drawable d = (android.graphics.drawable.Drawable) target;
        d.setBounds(0, 0, Math.max(0, d.getIntrinsicWidth()), Math.max(0, d.getIntrinsicHeight()));
        return Unit.INSTANCE;
    }
}
