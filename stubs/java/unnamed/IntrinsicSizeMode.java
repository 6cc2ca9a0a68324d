// Stand-in for Compose UI Intrinsic measurement Min/Max.
package unnamed;

public enum IntrinsicSizeMode {
    Max, Min;
}
