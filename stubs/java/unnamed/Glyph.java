// Stand-in for Compose ImageVector.
package unnamed;

public class Glyph extends ji0 {
    public Glyph(TextLayoutStyle vector) {
        super(vector);
    }
}
