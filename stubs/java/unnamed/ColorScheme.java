// Stand-in for Material3 ColorScheme: the theme's colours (packed Color longs). Other names of the
// class (ThemeColors, AppColors, Palette, jp, ColorSet) extend it; jp, the last, is what the theme holds.
package unnamed;

public class ColorScheme {
    // Material3 baseline light scheme, the default of LocalColorScheme.
    public static final jp DEFAULT = new jp(new int[] {
        0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
        0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF,
        0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFF6750A4, 0xFF322F35, 0xFFF5EFF7, 0xFFB3261E, 0xFFFFFFFF,
        0xFFF9DEDC, 0xFF410E0B, 0xFF79747E, 0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0,
        0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1});

    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
            inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
            surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
            surfaceContainerLowest, surfaceDim;
    // The same colours under their R8 names, in constructor order (a = primary ... G = surfaceContainerHighest).
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G;
    // Other readers' names.
    public final long muted, titleColor, captionColor;
    // As ContentColor (surfaceColorAtElevation reads the surface and its tint).
    public final long color, tint;
    // NavigationRailItemColors made once from this scheme (MainActivity fills it).
    public RailItemColors railItemColors;

    /**
     * Takes 36 ARGB ints in ColorRole order, where Material3's constructor takes each colour as
     * its own Color argument. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    public ColorScheme(int[] argb) {
        long[] v = new long[argb.length];
        for (int i = 0; i < v.length; i++) v[i] = HashSeeds.argb(argb[i]);
        primary = a = v[0]; onPrimary = b = v[1]; primaryContainer = c = v[2]; onPrimaryContainer = d = v[3];
        inversePrimary = e = v[4]; secondary = f = v[5]; onSecondary = g = v[6]; secondaryContainer = h = v[7];
        onSecondaryContainer = i = v[8]; tertiary = j = v[9]; onTertiary = k = v[10]; tertiaryContainer = l = v[11];
        onTertiaryContainer = m = v[12]; background = n = v[13]; onBackground = o = v[14]; surface = p = v[15];
        onSurface = q = v[16]; surfaceVariant = r = v[17]; onSurfaceVariant = s = v[18]; surfaceTint = t = v[19];
        inverseSurface = u = v[20]; inverseOnSurface = this.v = v[21]; error = w = v[22]; onError = x = v[23];
        errorContainer = y = v[24]; onErrorContainer = z = v[25]; outline = A = v[26]; outlineVariant = B = v[27];
        scrim = C = v[28]; surfaceBright = D = v[29]; surfaceContainer = E = v[30]; surfaceContainerHigh = F = v[31];
        surfaceContainerHighest = G = v[32]; surfaceContainerLow = v[33]; surfaceContainerLowest = v[34]; surfaceDim = v[35];
        muted = captionColor = onSurfaceVariant;
        titleColor = onSurface;
        color = surface;
        tint = surfaceTint;
    }

    // The colour a ColorSchemeKeyTokens entry names.
    public long fromToken(Object token) {
        // Accepts any object. Anything that is not a ColorRole or a ColorToken resolves to
        // onSurface, whereas Material3's fromToken only takes a ColorSchemeKeyTokens value.
        ColorRole role = ColorRole.of(token);
        switch (role) {
            case PRIMARY: return primary;
            case ON_PRIMARY: return onPrimary;
            case PRIMARY_CONTAINER: return primaryContainer;
            case ON_PRIMARY_CONTAINER: return onPrimaryContainer;
            case INVERSE_PRIMARY: return inversePrimary;
            case SECONDARY: return secondary;
            case ON_SECONDARY: return onSecondary;
            case SECONDARY_CONTAINER: return secondaryContainer;
            case ON_SECONDARY_CONTAINER: return onSecondaryContainer;
            case TERTIARY: return tertiary;
            case ON_TERTIARY: return onTertiary;
            case TERTIARY_CONTAINER: return tertiaryContainer;
            case ON_TERTIARY_CONTAINER: return onTertiaryContainer;
            case BACKGROUND: return background;
            case ON_BACKGROUND: return onBackground;
            case SURFACE: return surface;
            case ON_SURFACE: return onSurface;
            case SURFACE_VARIANT: return surfaceVariant;
            case ON_SURFACE_VARIANT: return onSurfaceVariant;
            case SURFACE_TINT: return surfaceTint;
            case INVERSE_SURFACE: return inverseSurface;
            case INVERSE_ON_SURFACE: return inverseOnSurface;
            case ERROR: return error;
            case ON_ERROR: return onError;
            case ERROR_CONTAINER: return errorContainer;
            case ON_ERROR_CONTAINER: return onErrorContainer;
            case OUTLINE: return outline;
            case OUTLINE_VARIANT: return outlineVariant;
            case SCRIM: return scrim;
            case SURFACE_BRIGHT: return surfaceBright;
            case SURFACE_CONTAINER: return surfaceContainer;
            case SURFACE_CONTAINER_HIGH: return surfaceContainerHigh;
            case SURFACE_CONTAINER_HIGHEST: return surfaceContainerHighest;
            case SURFACE_CONTAINER_LOW: return surfaceContainerLow;
            case SURFACE_CONTAINER_LOWEST: return surfaceContainerLowest;
            default: return surfaceDim;
        }
    }
}
