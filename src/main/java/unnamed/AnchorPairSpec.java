package unnamed;

/** The edit context a query result answers. */
public interface AnchorPairSpec {
}
