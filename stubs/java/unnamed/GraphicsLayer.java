// Stand-in for Compose GraphicsLayer: a render layer (recorded, not rendered).
package unnamed;

public class GraphicsLayer {
    public long size;
    public float alpha = 1f;
}
