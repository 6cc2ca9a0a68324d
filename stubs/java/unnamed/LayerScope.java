// Stand-in for Compose UI ReusableGraphicsLayerScope: graphics layer properties.
package unnamed;

public class LayerScope {
    public Object clip;
    public Object density;
    public Object layoutDirection;
    public Object size;
    public ShapeOutline outline;
    public ShapeOutline shape;
}
