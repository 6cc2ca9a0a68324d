package unnamed;

/**
 * One of the two markers of a Store(Marker, Marker, Set).
 */
public interface Marker {
}
