// Stand-in for Compose UI BuildDrawCacheParams: size/density for draw cache.
package unnamed;

public interface BuildDrawCacheParams {
    long getSize();
    Density getDensity();
    Listener getLayoutDirection();
}
