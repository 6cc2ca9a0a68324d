// Stand-in for Compose UI IntrinsicMinMax (Min/Max).
package unnamed;

public enum qg1 {
    Max, Min;
}
