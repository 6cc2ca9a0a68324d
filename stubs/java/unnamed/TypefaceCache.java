// Stand-in for Compose TypefaceRequestCache.
package unnamed;

public final class TypefaceCache {
    public final Object lock = new LockHolder((byte) 12);
    public final Object entries = new BoundedCache(16);
}
