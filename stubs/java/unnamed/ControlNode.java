// Stand-in for Compose UI layout node placed with layer.
package unnamed;

public class ControlNode {
}
