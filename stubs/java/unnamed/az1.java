// Stand-in for Compose foundation Selection (R8 name); the same class as Selection, its fields read as a/b/c.
package unnamed;

public class az1 extends Selection {
    public az1(TextPosition start, TextPosition end, boolean handlesCrossed) {
        super(start, end, handlesCrossed);
    }
}
