// Stand-in for collection MutableLongObjectMap.
package unnamed;

public class LongMap {
}
