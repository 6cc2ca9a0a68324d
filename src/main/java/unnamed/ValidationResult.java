package unnamed;

/** A load result as a read reply carries it. */
public interface ValidationResult extends LoadResult {
}
