// Stand-in for Material3 HorizontalDivider composable.
package unnamed;

public class Dividers {
}
