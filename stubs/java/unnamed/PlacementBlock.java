// Stand-in for Compose UI merged placement lambda: interop Android view layout.
package unnamed;

public class PlacementBlock implements ValueTransform {
    final MeasurableView view;
    final HostLayoutNode owner;
    final byte kind;

    public PlacementBlock() {
        this(null, null, (byte) 0);
    }

    public PlacementBlock(MeasurableView view, HostLayoutNode owner, byte kind) {
        this.view = view;
        this.owner = owner;
        this.kind = kind;
    }

    // Lays the view out at its measured size (the stand-in renderer has no positions in the root).
    @Override
    public Object invoke(Object scope) {
        if (view != null) view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return Unit.INSTANCE;
    }
}
