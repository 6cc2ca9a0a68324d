// Stand-in for color resolver lambda for icon/paint.
package unnamed;

public class ColorResolver {
}
