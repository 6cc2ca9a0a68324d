package unnamed;

// Stand-in for Compose runtime's MutableVector (R8 name; g(i) gets).
public class yd1 extends ItemVector {
    public yd1(Object[] content) {
        super(content);
    }

    public final Object g(int index) {
        return content[index];
    }
}
