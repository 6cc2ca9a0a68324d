// Stand-in for AbstractMap.
package unnamed;

public abstract class BaseMap {
}
