// Stand-in for Compose UI NodeCoordinator: LayoutCoordinates of node chain.
package unnamed;

public abstract class CoordinateMap extends LookaheadInfo implements SpanFactory {
    public Icons layoutNode;
    public LookaheadInfo lookaheadInfo; // set only under a lookahead scope
    public Object lastOutlineBounds;
    public Object lastRoundedBounds;
    public Object lastShape;
    public boolean initialized;
    public boolean lastClip;
    public static final LayerScope layerScope = new LayerScope(); // shared, reset per use
    public CoordinateMap wrapper; // the coordinator wrapping this one
    public ik0 lookaheadDelegate; // set under a lookahead scope
    public long constraints;
    public MeasureResult measureResult;
    public boolean skipPlacement; // placed only to read alignment lines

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

    // ---- Measurable (R8 names): e measure, X/f width and M/V height intrinsics (min/max)
    public vo1 e(long constraints) { return (vo1) measure(constraints); }
    public int X(int height) { return minIntrinsicWidth(height); }
    public int f(int height) { return maxIntrinsicWidth(height); }
    public int M(int width) { return minIntrinsicHeight(width); }
    public int V(int width) { return maxIntrinsicHeight(width); }

    // ---- MeasureScope over the layout node
    @Override
    public LayoutResult buildLayoutWith(int w, int h, java.util.Map lines, ValueTransform extra, ValueTransform placement) {
        return new Icons.Scope.Result(w, h, lines, placement);
    }

    @Override
    public float getDensity() { Density d = layoutNode == null ? null : layoutNode.density(); return d == null ? 1f : d.getDensity(); }

    @Override
    public float getFontScale() { Density d = layoutNode == null ? null : layoutNode.density(); return d == null ? 1f : d.getFontScale(); }

    @Override
    public Listener getLayoutDirection() { return layoutNode == null ? Listener.Ltr : layoutNode.layoutDirection; }

    public void storeConstraints(long constraints) { this.constraints = constraints; }

    // The measure result gives this coordinator its size.
    public void applyMeasureResult(MeasureResult result) {
        measureResult = result;
        setSize(result.getWidth(), result.getHeight());
    }

    // onMeasured: the stand-in keeps no layers to resize.
    public void afterMeasure() {}

    public boolean isInBounds(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= 0f && y >= 0f && x < width && y < height;
    }

    // ViewConfiguration.minimumTouchTargetSize (48dp) in px, packed as a Size.
    public long touchTargetSize() {
        float s = 48f * getDensity();
        return SizeFloats.pack(s, s);
    }

    // distanceInMinimumTouchTarget: squared distance from the bounds when the position lies in the
    // padding that grows this node to the minimum touch size; infinity otherwise.
    public float touchDistance(long position, long minimumSize) {
        float mw = SizeFloats.x(minimumSize), mh = SizeFloats.y(minimumSize);
        if (width >= mw && height >= mh) return Float.POSITIVE_INFINITY;
        float pw = Math.max(0f, (mw - width) / 2f), ph = Math.max(0f, (mh - height) / 2f);
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        float dx = Math.max(0f, x < 0f ? -x : x - width), dy = Math.max(0f, y < 0f ? -y : y - height);
        return (pw > 0f || ph > 0f) && dx <= pw && dy <= ph ? dx * dx + dy * dy : Float.POSITIVE_INFINITY;
    }
}
