// Stand-in for Material3 Typography (another name of TypeScale).
package unnamed;

public class TypographyState extends TypographySet {
}
