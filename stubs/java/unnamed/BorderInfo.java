// Stand-in for a ripple's colour setting (16 = unspecified: the theme decides).
package unnamed;

public class BorderInfo {
    public final long color;

    public BorderInfo(long color) {
        this.color = color;
    }
}
