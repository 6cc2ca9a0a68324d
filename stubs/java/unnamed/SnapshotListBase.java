// Stand-in for KMutableList marker (snapshot sublist view).
package unnamed;

public interface SnapshotListBase {
}
