package unnamed;

/** An event of the LAN discovery: a status (network and rooms) or a failure. */
public interface OperationResult extends ReplyResult {
}
