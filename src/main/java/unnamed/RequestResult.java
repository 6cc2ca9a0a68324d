package unnamed;

/** A reply of the touch-layout IO thread to a read. */
public interface RequestResult extends ReadStatus {
}
