// Stand-in for Modifier.background(color, shape), likely.
package unnamed;

public class RowLayouts {
}
