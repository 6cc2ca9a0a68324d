// Stand-in for Compose UI graphics layer modifier node.
package unnamed;

public class LayerModifierNode {
    public Object layerBlock;
}
