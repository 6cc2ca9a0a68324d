// Stand-in for Compose UI Size.minDimension.
package unnamed;

public final class SizeMath {
}
