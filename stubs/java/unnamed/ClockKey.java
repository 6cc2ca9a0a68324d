// Stand-in for Compose UI ComposeUiNode setter keys and Alignment constants.
package unnamed;

public final class ClockKey {
    public static final Object CENTER = BiasAlign.CENTER;
    public static final Object CENTER_ALIGNMENT = BiasAlign.CENTER_HORIZONTALLY;
    public static final Object COLORS_KEY = new os(0, (byte) 1);
    public static final Object HASH_KEY = new os(0, (byte) 3);
    public static final Object MEASURE_POLICY_KEY = new os(0, (byte) 2);
    public static final Object MODIFIER_KEY = new os(0, (byte) 0);
    public static final BiasAlign STYLE_KEY = BiasAlign.START;
    public static final Object TOP_START = BiasAlign.START;
    public static final BiasAlign centerVertically = BiasAlign.CENTER_VERTICALLY;
    public static final Object setKeyHash = new os(0, (byte) 3);
    public static final Object setLocalMap = new os(0, (byte) 1);
    public static final Object setMeasurePolicy = new os(0, (byte) 2);
    public static final Object setModifier = new os(0, (byte) 0);
}
