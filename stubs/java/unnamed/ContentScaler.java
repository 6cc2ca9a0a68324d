// Stand-in for Compose UI ContentScale.
package unnamed;

public interface ContentScaler {
    long computeScale(long a0, long a1);
}
