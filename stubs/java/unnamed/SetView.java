// Stand-in for KMappedMarker read-only collection marker.
package unnamed;

public interface SetView {
}
