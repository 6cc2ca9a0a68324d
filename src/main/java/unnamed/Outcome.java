package unnamed;

/**
 * Answer to a request of the touch input or layout code: PointerSession.beginPointer gives
 * Started, Linked or Rejected; a rejection (RejectedResult) also answers a layout edit.
 */
public interface Outcome extends EditOutcome, EditResult {
}
