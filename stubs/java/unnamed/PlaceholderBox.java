// Stand-in for Box composable with modifier only.
package unnamed;

public class PlaceholderBox {
}
