// Stand-in for Compose UI window insets ruler inset.
package unnamed;

public class Inset {
    public RenderSurface surface;
}
