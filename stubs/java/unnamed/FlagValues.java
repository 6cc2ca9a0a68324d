// Stand-in for Material3 palette color token values (longs).
package unnamed;

public class FlagValues {
}
