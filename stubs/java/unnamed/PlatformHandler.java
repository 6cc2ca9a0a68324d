// Stand-in for kotlin.random.Random base.
package unnamed;

public abstract class PlatformHandler {
}
