// Stand-in for Text selection handle position computation.
package unnamed;

public class SelectionGeometry {
}
