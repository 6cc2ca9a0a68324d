// Stand-in for Compose UI ComposeUiNode setter keys and Alignment constants.
package unnamed;

public final class ClockKey {
    public static Object CENTER;
    public static Object CENTER_ALIGNMENT;
    public static Object COLORS_KEY;
    public static Object HASH_KEY;
    public static Object MEASURE_POLICY_KEY;
    public static Object MODIFIER_KEY;
    public static Object STYLE_KEY;
    public static Object TOP_START;
    public static Object centerVertically;
    public static Object setKeyHash;
    public static Object setLocalMap;
    public static Object setMeasurePolicy;
    public static Object setModifier;
}
