// Stand-in for ColorSchemeKt: LocalColorScheme and token resolution.
package unnamed;

public class ColorTokens {
}
