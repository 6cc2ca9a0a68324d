// Stand-in for MutableIntObjectMap: int-keyed placeables cache.
package unnamed;

public class Mutex2 {
}
