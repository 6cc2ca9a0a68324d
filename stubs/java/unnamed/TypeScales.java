// Stand-in for Typography CompositionLocal (likely LocalTypography).
package unnamed;

public class TypeScales {
}
