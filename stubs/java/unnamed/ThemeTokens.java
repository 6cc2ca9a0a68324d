// Stand-in for Material3 tooltip shape/color token keys.
package unnamed;

public class ThemeTokens {
}
