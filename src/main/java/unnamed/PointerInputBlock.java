// Stand-in for Compose UI suspend lambda running pointer input handler.
package unnamed;

public class PointerInputBlock {
}
