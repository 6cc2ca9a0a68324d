// Stand-in for Compose animation-core AnimationVector (another name; see ValueVector).
package unnamed;

public class Vector extends ValueVector {
    public Vector(int size) {
        super(size);
    }

    public Vector(float... values) {
        super(values);
    }
}
