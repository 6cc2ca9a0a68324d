package unnamed;

/** The edit context a status query belongs to. */
public interface QueryContext extends AnchorPairSpec {
}
