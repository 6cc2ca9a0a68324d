// Stand-in for Compose UI Static constants: alignments, node setters.
package unnamed;

public final class SlotKeys {
    public static final Alignment o = BiasAlign.TOP_START;
    public static final AlignmentValue ALIGNMENT_CENTER = BiasAlign.CENTER;
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BoxAlignment TOP_START = BiasAlign.TOP_START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = BiasAlign.CENTER_HORIZONTALLY;
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
    public static final NodeSetter SET_LOCAL_MAP = new RouterFunction((byte) 1);
    public static final NodeSetter setCompositeKeyHash = new RouterFunction((byte) 3);
    public static final NodeSetter setCompositionLocals = new RouterFunction((byte) 1);
    public static final NodeSetter setMeasurePolicy = new RouterFunction((byte) 2);
    public static final NodeSetter setModifier = new RouterFunction((byte) 0);
    public static final Object ALIGNMENT_START = BiasAlign.START;
    public static final Object COLUMN_ALIGNMENT = BiasAlign.START;
    public static final Object CORNER_ALIGNMENT = BiasAlign.TOP_END;
    public static final Object DEFAULT_ALIGNMENT = BiasAlign.TOP_START;
    public static final Object END = new Object() { @Override public String toString() { return "END"; } };
    public static Object INSTANCE;
    public static final Object JOB = kotlinx.coroutines.Job.Key;
    public static final Object KEY_HASH = new RouterFunction((byte) 3);
    public static final Object LOCALS = new RouterFunction((byte) 1);
    public static final Object MEASURE_POLICY = new RouterFunction((byte) 2);
    public static final Object MODIFIER = new RouterFunction((byte) 0);
    public static final Object OUTER_ALIGNMENT = BiasAlign.CENTER;
    public static final Object PANEL_ALIGNMENT = BiasAlign.CENTER;
    public static final Object START = BiasAlign.START;
    public static final Object THUMB_ALIGNMENT = BiasAlign.CENTER;
    public static final Object bannerAlignment = BiasAlign.TOP_CENTER;
    public static final Object centerStart = BiasAlign.CENTER_START;
    public static final BiasAlign horizontalStart = BiasAlign.START;
    public static final Object keyHashSetter = new RouterFunction((byte) 3);
    public static final Object localsSetter = new RouterFunction((byte) 1);
    public static final Object measurePolicySetter = new RouterFunction((byte) 2);
    public static final Object modifierSetter = new RouterFunction((byte) 0);
    public static final Object setLocals = new RouterFunction((byte) 1);
    public static final Object statusAlignment = BiasAlign.TOP_END;
    public static final Object toolbarAlignment = BiasAlign.BOTTOM_CENTER;
    public static final RouterFunction SET_COMPOSITE_KEY = new RouterFunction((byte) 3);
    public static final RouterFunction SET_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_KEY_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_LOCALS = new RouterFunction((byte) 1);
    public static final RouterFunction SET_MEASURE_POLICY = new RouterFunction((byte) 2);
    public static final RouterFunction SET_MODIFIER = new RouterFunction((byte) 0);
    public static final RouterFunction SET_POLICY = new RouterFunction((byte) 2);
    public static final RouterFunction w = new RouterFunction((byte) 0);
    public static final RouterFunction x = new RouterFunction((byte) 1);
    public static final RouterFunction y = new RouterFunction((byte) 2);
    public static final RouterFunction z = new RouterFunction((byte) 3);
    // ContinuationInterceptor.Key: compared by identity.
    public static final SlotKeys KEY = new SlotKeys();
    public static StyleSpec DEFAULT;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(new AlignmentBias(0f), 0);
    public static final VerticalAlignment centerVertical = new VerticalAlignment(new AlignmentBias(0f), 0);
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(new AlignmentBias(0f), 0);

}
