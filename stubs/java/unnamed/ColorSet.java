// Stand-in for Material3 ColorScheme (another name of ColorScheme; the save-slot cell reads its
// titleColor and captionColor).
package unnamed;

public class ColorSet extends ColorScheme {
    public ColorSet(int[] argb) { super(argb); }
}
