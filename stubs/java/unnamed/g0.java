// Stand-in for ArrayIterator over array.
package unnamed;

public class g0 {
}
