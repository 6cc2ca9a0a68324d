package unnamed;

/** A reply of the touch-layout IO thread to a write or status query, published as the write state. */
public interface ReplyResult extends WriteStatus {
}
