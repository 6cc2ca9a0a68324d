// Stand-in for Material3 ColorScheme (another name of ColorScheme) and its token lookup.
package unnamed;

public class ThemeColors extends ColorSet {
    public ThemeColors(int[] argb) { super(argb); }

    // ColorSchemeKeyTokens.value: the token's colour in the scheme in force.
    public static long resolve(Object token, UiComposer composer) {
        return ((ColorScheme) composer.consume(ColorTokens.LOCAL_COLORS)).fromToken(token);
    }
}
