// Stand-in for Compose FontFamilyTypefaceAdapter.
package unnamed;

public interface FontLoader {
}
