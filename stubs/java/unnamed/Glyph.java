// Stand-in for Compose UI ComposeUiNode.Constructor under the name the LAN status panel gives it: makes a layout node.
package unnamed;

public class Glyph extends oz0 {
    public Glyph() {
        super((byte) 0);
    }
}
