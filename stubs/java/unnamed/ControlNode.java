// Stand-in for Compose UI layout node placed with layer.
package unnamed;

public class ControlNode {
    // The layer values its placement applies (SimpleGraphicsLayerModifier's).
    public float scaleX = 1f, scaleY = 1f, alpha = 1f, translationX, translationY;
}
