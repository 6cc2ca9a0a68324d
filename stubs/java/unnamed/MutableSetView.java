// Stand-in for KMutableSet marker.
package unnamed;

public interface MutableSetView {
}
