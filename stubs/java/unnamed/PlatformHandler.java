// Stand-in for kotlin.random.Random (the platform's default random).
package unnamed;

public abstract class PlatformHandler extends kotlin.random.Random {
}
