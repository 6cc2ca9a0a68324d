// Stand-in for text field elevation.
package unnamed;

public class FieldElevation {
}
