// Stand-in for Material3 LocalTypography and typography token lookup.
package unnamed;

public class wo2 {
}
