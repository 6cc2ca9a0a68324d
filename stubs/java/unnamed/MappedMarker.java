// Stand-in for KMappedMarker: read-only Kotlin collection marker.
package unnamed;

public interface MappedMarker {
}
