// Stand-in for Compose no-op textFieldToRootTransform (leaves the matrix as it is).
package unnamed;

public final class Matrices {
    public static final ValueTransform DEFAULT = new ValueTransform() {
        @Override
        public Object invoke(Object matrix) {
            return Unit.INSTANCE;
        }
    };
}
