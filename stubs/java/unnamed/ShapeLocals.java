// Stand-in for material3 LocalShapes CompositionLocal.
package unnamed;

public class ShapeLocals {
}
