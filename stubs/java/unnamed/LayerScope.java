// Stand-in for Compose UI ReusableGraphicsLayerScope: graphics layer properties.
package unnamed;

public class LayerScope {
    public boolean clip;
    public float alpha = 1f;
    public Object density;
    public Object layoutDirection = LayoutDir.Ltr;
    public long size = 0x7FC000007FC00000L; // Size.Unspecified
    public ShapeOutline outline;
    public ShapeSpec shape;
}
