// Stand-in for Material3 PlainTooltipTokens: the plain tooltip's shape and colour tokens.
package unnamed;

public final class ThemeTokens {
    public static final Object TOOLTIP_SHAPE = ShapeTokens.EXTRA_SMALL;
    public static final ColorRole TOOLTIP_CONTENT_COLOR = ColorRole.INVERSE_ON_SURFACE;
    public static final ColorRole TOOLTIP_CONTAINER_COLOR = ColorRole.INVERSE_SURFACE;

    private ThemeTokens() {}
}
