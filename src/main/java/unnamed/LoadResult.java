package unnamed;

/** What LayoutRepository.load found for a target. */
public interface LoadResult {
}
