// Stand-in for Compose animation-core TwoWayConverter: a = convertToVector, b = convertFromVector.
package unnamed;

public class lo2 {
    public final ValueTransform a, b;

    public lo2(ValueTransform toVector, ValueTransform fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }

    // Float.VectorConverter.
    public static final lo2 FLOAT = new lo2(new ValueTransform() {
        @Override
        public Object invoke(Object x) { return new ne(((Number) x).floatValue()); }
    }, new ValueTransform() {
        @Override
        public Object invoke(Object x) { return ((ValueVector) x).get(0); }
    });
}
