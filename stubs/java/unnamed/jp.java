// Stand-in for Material3 ColorScheme (R8 name; the leaf of the ColorScheme names, the object the theme holds).
package unnamed;

public class jp extends Palette {
    public jp(int[] argb) { super(argb); }
}
