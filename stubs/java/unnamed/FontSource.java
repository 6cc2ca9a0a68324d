// Stand-in for Compose FontFamily.
package unnamed;

public abstract class FontSource extends FontFamilySpec {
}
