// Stand-in for LruCache (androidx.collection).
package unnamed;

public class BoundedCache {
}
