// Stand-in for material3 LocalTypography CompositionLocal.
package unnamed;

public class TypographyLocals {
}
