// Stand-in for Compose animation-core AnimationVector (AnimationVector1D..4D in one: n float components).
package unnamed;

public class ne extends Vector {
    public ne(int size) {
        super(size);
    }

    public ne(float... values) {
        super(values);
    }
}
