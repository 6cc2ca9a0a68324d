// Stand-in for Compose no-op textFieldToRootTransform (leaves the matrix as it is).
package unnamed;

public final class Empty {
    public static final ValueTransform NO_OP = Matrices.DEFAULT;
}
