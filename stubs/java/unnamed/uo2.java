// Stand-in for Material3 Typography (R8 name; the leaf of the Typography names, the object the theme holds).
package unnamed;

public class uo2 extends TypographyState {
}
