// Stand-in for Compose UI RectRulers: left/top/right/bottom ruler keys.
package unnamed;

public class SideKeys {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
}
