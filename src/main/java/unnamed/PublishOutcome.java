package unnamed;

/** Outcome of LayoutRepository.publish: Published, Conflict, PublishFailure, StoreRejected or RejectedMessage. */
public interface PublishOutcome {
}
