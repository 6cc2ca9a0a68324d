// Stand-in for AbstractPlatformRandom: Random over java.util.Random.
package unnamed;

public abstract class MarkerBase {
}
