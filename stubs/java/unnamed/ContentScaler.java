// Stand-in for Compose UI ContentScale.
package unnamed;

public interface ContentScaler {
    default Object computeScale(long a0, long a1) { return null; }
}
