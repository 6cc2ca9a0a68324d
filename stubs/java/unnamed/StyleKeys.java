// Stand-in for Compose UI LayoutNode composition local keys (density, direction, config).
package unnamed;

public final class StyleKeys {
    public static AnimatorHost colorKey;
    public static AnimatorHost listenerKey;
    public static Object styleKey;
}
