// Stand-in for Compose merged suspend lambda: text selection tap gestures.
package unnamed;

public class PointerJob {
}
