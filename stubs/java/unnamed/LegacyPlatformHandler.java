// Stand-in for kotlin.random.FallbackThreadLocalRandom: one java.util.Random per thread (SDK below 34).
package unnamed;

public class LegacyPlatformHandler extends MarkerBase {
    private final ThreadLocal<java.util.Random> implStorage = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    public java.util.Random getImpl() {
        return implStorage.get();
    }
}
