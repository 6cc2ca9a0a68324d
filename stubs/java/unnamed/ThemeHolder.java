// Stand-in for Compose companion read before the colour constants (the theme object).
package unnamed;

public final class ThemeHolder {
    public static final Theme current = Theme.INSTANCE;
}
