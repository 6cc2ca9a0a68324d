// Stand-in for Compose FontFamily.
package unnamed;

public abstract class FontFamilySpec {
}
