package unnamed;

/** Receiver of a builder block that only configures (its blocks return nothing). */
public interface ReceiverScope {
}
