package unnamed;

/** A reply of the touch-layout IO thread to a status query. */
public interface ResultMessage extends ReplyResult {
}
