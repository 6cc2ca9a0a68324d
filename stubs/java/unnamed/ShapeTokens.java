// Stand-in for material3 shape token resolver.
package unnamed;

public class ShapeTokens {
}
