package unnamed;

// Stand-in for Compose runtime's MutableVector (another name).
public class ElementVector extends NodeVector {
    public ElementVector(Object[] elements) {
        super(elements);
    }

    public final boolean insertFrom(int index, ElementVector other) {
        return addAll(index, other);
    }
}
