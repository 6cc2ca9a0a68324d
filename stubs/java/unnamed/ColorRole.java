// Stand-in for Material3 ColorSchemeKeyTokens: a colour role of the scheme.
package unnamed;

public enum ColorRole {
    PRIMARY, ON_PRIMARY, PRIMARY_CONTAINER, ON_PRIMARY_CONTAINER, INVERSE_PRIMARY, SECONDARY, ON_SECONDARY,
    SECONDARY_CONTAINER, ON_SECONDARY_CONTAINER, TERTIARY, ON_TERTIARY, TERTIARY_CONTAINER, ON_TERTIARY_CONTAINER,
    BACKGROUND, ON_BACKGROUND, SURFACE, ON_SURFACE, SURFACE_VARIANT, ON_SURFACE_VARIANT, SURFACE_TINT, INVERSE_SURFACE,
    INVERSE_ON_SURFACE, ERROR, ON_ERROR, ERROR_CONTAINER, ON_ERROR_CONTAINER, OUTLINE, OUTLINE_VARIANT, SCRIM,
    SURFACE_BRIGHT, SURFACE_CONTAINER, SURFACE_CONTAINER_HIGH, SURFACE_CONTAINER_HIGHEST, SURFACE_CONTAINER_LOW,
    SURFACE_CONTAINER_LOWEST, SURFACE_DIM;

    // Tokens come as this enum, as ColorToken (its ordinal) or unset (then onSurface).
    static ColorRole of(Object token) {
        if (token instanceof ColorRole) return (ColorRole) token;
        if (token instanceof ColorToken) return values()[((ColorToken) token).ordinal];
        return ON_SURFACE;
    }
}
