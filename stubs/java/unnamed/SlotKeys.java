// Stand-in for Compose UI Static constants: alignments, node setters.
package unnamed;

public final class SlotKeys {
    public static Alignment o;
    public static AlignmentValue ALIGNMENT_CENTER;
    public static BiasAlignment topStart;
    public static BoxAlignment TOP_START;
    public static HorizontalAlignment CENTER_HORIZONTALLY;
    public static KeyHashSetter setKeyHash;
    public static NodeSetter SET_LOCAL_MAP;
    public static NodeSetter setCompositeKeyHash;
    public static NodeSetter setCompositionLocals;
    public static NodeSetter setMeasurePolicy;
    public static NodeSetter setModifier;
    public static Object ALIGNMENT_START;
    public static Object COLUMN_ALIGNMENT;
    public static Object CORNER_ALIGNMENT;
    public static Object DEFAULT_ALIGNMENT;
    public static Object END;
    public static Object INSTANCE;
    public static Object JOB;
    public static Object KEY_HASH;
    public static Object LOCALS;
    public static Object MEASURE_POLICY;
    public static Object MODIFIER;
    public static Object OUTER_ALIGNMENT;
    public static Object PANEL_ALIGNMENT;
    public static Object START;
    public static Object THUMB_ALIGNMENT;
    public static Object bannerAlignment;
    public static Object centerStart;
    public static Object horizontalStart;
    public static Object keyHashSetter;
    public static Object localsSetter;
    public static Object measurePolicySetter;
    public static Object modifierSetter;
    public static Object setLocals;
    public static Object statusAlignment;
    public static Object toolbarAlignment;
    public static final RouterFunction SET_COMPOSITE_KEY = new RouterFunction((byte) 3);
    public static final RouterFunction SET_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_KEY_HASH = new RouterFunction((byte) 3);
    public static final RouterFunction SET_LOCALS = new RouterFunction((byte) 1);
    public static final RouterFunction SET_MEASURE_POLICY = new RouterFunction((byte) 2);
    public static RouterFunction SET_MODIFIER;
    public static final RouterFunction SET_POLICY = new RouterFunction((byte) 2);
    public static RouterFunction w;
    public static final RouterFunction x = new RouterFunction((byte) 1);
    public static final RouterFunction y = new RouterFunction((byte) 2);
    public static final RouterFunction z = new RouterFunction((byte) 3);
    public static SlotKeys KEY;
    public static StyleSpec DEFAULT;
    public static VerticalAlignment CENTER_VERTICALLY;
    public static VerticalAlignment centerVertical;
    public static VerticalAlignment rowAlignment;

}
