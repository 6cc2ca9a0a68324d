// Stand-in for androidx.core TypefaceCompat from font results (used through static members only).
package unnamed;

public class TypefaceUtils {
}
