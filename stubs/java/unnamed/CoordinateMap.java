// Stand-in for Compose UI NodeCoordinator: LayoutCoordinates of node chain.
package unnamed;

public abstract class CoordinateMap extends MeasuredChild {
    public LookaheadInfo getLookaheadInfo() { return null; }
    public Object boundsOf(CoordinateMap a0, boolean a1) { return null; }
    public Object lastOutlineBounds;
    public Object lastRoundedBounds;
    public Object lastShape;
    public Object layoutNode;
    public boolean getNode() { return false; }
    public boolean tail() { return false; }
    public int initialized;
    public int lastClip;
    public static LayerScope layerScope;
    public LayoutNodeBase getTailNode() { return null; }
    public LookaheadView getLookahead() { return null; }
    public Placeable measure(long constraints) { return null; }
    public int alignmentLinePosition(AlignmentLineKey line) { return 0; }
    public int maxIntrinsicHeight(int extent) { return 0; }
    public int maxIntrinsicWidth(int extent) { return 0; }
    public int minIntrinsicHeight(int extent) { return 0; }
    public int minIntrinsicWidth(int extent) { return 0; }
    public void ensureLookahead() {}
    public void hitTestChildren(HitTestKind kind, long position, HitResults results, int pointerType, boolean isInLayer) {}
    public void place(long position, float zIndex, ValueTransform layerBlock) {}
    public Object wrapper;
}
