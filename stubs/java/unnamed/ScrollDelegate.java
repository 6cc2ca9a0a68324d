// Stand-in for overscroll edge-effect scroll delegate.
package unnamed;

public class ScrollDelegate {
}
