// Stand-in for Material3 ColorSchemeKeyTokens entry made from its ordinal.
package unnamed;

public final class ColorToken {
    public final int ordinal;

    public ColorToken(byte ordinal) {
        this.ordinal = ordinal;
    }
}
