// Stand-in for FallbackThreadLocalRandom: Random for SDK below 34.
package unnamed;

public class LegacyPlatformHandler {
}
