// Stand-in for Compose UI placement lambda for measured child.
package unnamed;

public class AnimationFrame {
}
