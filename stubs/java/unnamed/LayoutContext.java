// Stand-in for Compose UI IntRect: integer rectangle (anchor bounds).
package unnamed;

public class LayoutContext {
}
