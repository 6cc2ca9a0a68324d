// Stand-in for Compose DefaultFontFamily.
package unnamed;

public final class DefaultFontSource extends FontFamilyBase {
    @Override
    public String toString() { return "FontFamily.Default"; }
}
