// Stand-in for MutableIntSet (androidx.collection).
package unnamed;

public class IntSet {
}
