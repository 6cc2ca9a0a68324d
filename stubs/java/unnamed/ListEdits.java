// Stand-in for MutableList.removeAll(predicate).
package unnamed;

public final class ListEdits {
}
