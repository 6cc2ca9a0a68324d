// Stand-in for KMappedMarker: read-only collection marker (like MappedMarker).
package unnamed;

public interface oo0 {
}
