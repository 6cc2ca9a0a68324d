// Stand-in for Compose UI composition locals a LayoutNode reads: density, layout direction, view configuration.
package unnamed;

public final class StyleKeys {
    public static final AnimatorHost colorKey = UiLocals.density;
    public static final AnimatorHost listenerKey = UiLocals.layoutDirection;
    public static final Object styleKey = UiLocals.viewConfiguration;
}
