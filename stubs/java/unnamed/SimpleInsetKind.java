// Stand-in for WindowInsets type/side constant.
package unnamed;

public class SimpleInsetKind {
}
