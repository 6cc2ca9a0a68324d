// Stand-in for Material3 ColorScheme as read by surfaceColorAtElevation (color = surface, tint = surfaceTint).
package unnamed;

public class ContentColor extends AppColors {
    public ContentColor(int[] argb) { super(argb); }
}
