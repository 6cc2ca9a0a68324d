// Stand-in for Compose UI NodeCoordinator: LayoutCoordinates of node chain.
package unnamed;

public abstract class CoordinateMap extends MeasuredChild {
    public Icons layoutNode;
    public LookaheadInfo lookaheadInfo; // set only under a lookahead scope
    public Object lastOutlineBounds;
    public Object lastRoundedBounds;
    public Object lastShape;
    public boolean initialized;
    public boolean lastClip;
    public static final LayerScope layerScope = new LayerScope(); // shared, reset per use
    public Object wrapper;

    public long size; // measured IntSize, packed as Placeable.measuredSize

    protected CoordinateMap() {}

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        size = measuredSize;
    }

    protected CoordinateMap(Icons layoutNode) {
        this.layoutNode = layoutNode;
    }

    public LookaheadInfo getLookaheadInfo() { return lookaheadInfo; }
    // The tail Modifier.Node (its attached flag tells whether the coordinates are attached).
    public LayoutNodeBase getNode() { return getTailNode(); }
    public LayoutNodeBase tail() { return getTailNode(); }

    // localBoundingBoxOf(source, clip): the source's size at its offset from these coordinates.
    public Bounds boundsOf(CoordinateMap source, boolean clipBounds) {
        long o = rootPosition(source), s = rootPosition(this);
        float x = (int) (o >> 32) - (int) (s >> 32), y = (int) o - (int) s;
        return new Bounds(x, y, x + source.width, y + source.height);
    }
    private static long rootPosition(CoordinateMap c) {
        return c.layoutNode != null ? c.layoutNode.positionInRoot() : ((long) c.x << 32) | (c.y & 0xffffffffL);
    }

    public abstract LayoutNodeBase getTailNode();
    public abstract LookaheadView getLookahead();
    public abstract Placeable measure(long constraints);
    public abstract int alignmentLinePosition(AlignmentLineKey line);
    public abstract int maxIntrinsicHeight(int extent);
    public abstract int maxIntrinsicWidth(int extent);
    public abstract int minIntrinsicHeight(int extent);
    public abstract int minIntrinsicWidth(int extent);
    public abstract void ensureLookahead();
    public abstract void hitTestChildren(HitTestKind kind, long position, HitResults results, int pointerType, boolean isInLayer);
    public abstract void place(long position, float zIndex, ValueTransform layerBlock);
}
