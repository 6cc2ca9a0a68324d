// Stand-in for Compose merged suspend lambda: text selection pointer events.
package unnamed;

public class PointerEventJob {
}
