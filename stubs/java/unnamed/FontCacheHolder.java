// Stand-in for Compose shared TypefaceRequestCache.
package unnamed;

public final class FontCacheHolder {
    public static final TypefaceCache CACHE = new TypefaceCache();
}
