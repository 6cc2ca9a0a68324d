// Stand-in for Compose SystemFontFamily.
package unnamed;

public abstract class FontFamilyBase extends h92 {
}
