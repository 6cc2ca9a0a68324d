// Stand-in for LongSparseArray: pointer changes by id.
package unnamed;

public class s71 {
}
