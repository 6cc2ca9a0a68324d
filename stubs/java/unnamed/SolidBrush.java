// Stand-in for Compose Brush (color is set by the solid-colour brushes).
package unnamed;

public abstract class SolidBrush extends ColorFill {
    public long color = HashSeeds.UNSPECIFIED;
}
