// Stand-in for KMutableList: Kotlin mutable collection marker.
package unnamed;

public interface CollectionMarker {
}
