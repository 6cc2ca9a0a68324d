// Stand-in for Compose UI IntrinsicMinMax/dimension (Width/Height).
package unnamed;

public enum IntrinsicDimension {
    Height, Width;
}
