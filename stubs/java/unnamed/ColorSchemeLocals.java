// Stand-in for Material3 LocalColorScheme composition local.
package unnamed;

public class ColorSchemeLocals {
}
