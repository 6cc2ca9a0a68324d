// Stand-in for Material3 ColorScheme.
package unnamed;

public class ColorScheme {
}
