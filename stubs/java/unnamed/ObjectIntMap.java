// Stand-in for MutableObjectIntMap (androidx.collection).
package unnamed;

public class ObjectIntMap {
}
