// Stand-in for Compose UI ContentScale.
package unnamed;

public interface ContentScaler {
    Object computeScale(long a0, long a1);
}
