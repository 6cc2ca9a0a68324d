// Stand-in for material3 Typography text style set.
package unnamed;

public class TypographySet {
}
